/*
 * Both entry points end in one analytics.logEvent call, so callers may use either; appName serves
 * only as the debug log tag.
 */
package analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends events to Firebase Analytics; with [debug] set, each event is also written to the log. */
class FirebaseAnalyticsLogger(
    private val appName: String,
    private val debug: Boolean,
    private val analytics: FirebaseAnalytics,
) : AnalyticsLogger {
    /**
     * The null default for bundle comes from the interface, since an override cannot declare its
     * own.
     */
    override fun log(name: String, bundle: Bundle?) = logEvent(name, bundle)

    override fun logEvent(name: String, bundle: Bundle?) {
        if (debug) Log.d(appName, "event $name $bundle")
        analytics.logEvent(name, bundle)
    }
}
