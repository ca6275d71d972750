/*
 * Finds the Application behind any Context by checking the context itself first and then its
 * applicationContext.
 */
package util

import android.app.Application
import android.content.Context

object ContextExtensions {
    /** The application behind [context], or null when it is not one. */
    @JvmStatic
    fun getApplication(context: Context): Application? =
        context as? Application ?: context.applicationContext as? Application
}
