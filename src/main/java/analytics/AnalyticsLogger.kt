/*
 * FirebaseAnalyticsLogger handles log and logEvent the same way; log only adds a default null
 * bundle.
 */
package analytics

import android.os.Bundle

/** The screens' analytics events. */
interface AnalyticsLogger {
    fun log(name: String, bundle: Bundle? = null)

    fun logEvent(name: String, bundle: Bundle?)
}
