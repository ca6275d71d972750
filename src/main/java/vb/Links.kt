/*
 * Link helpers: configured ad unit ids are trimmed before use, and openLink fires a view intent
 * for a URL.
 */
package vb

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Only surrounding whitespace is removed, so a configured " unit-1 " is requested as "unit-1".
 */
object AdUnitIds {
    /** The unit id to request for a configured id. */
    fun resolve(id: String) = id.trim()
}

/** Opens [link] in whatever app takes it; nothing happens for an empty link or when no app does. */
fun openLink(context: Context, link: String) {
    // isBlank also covers whitespace-only links, so "  " returns before any intent is built.
    if (link.isBlank()) return
    try {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
        // start the viewer.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        android.util.Log.w("openLink", "no app for $link", e)
    }
}
