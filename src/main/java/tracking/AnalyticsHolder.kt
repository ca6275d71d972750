/*
 * Shares one FirebaseAnalytics across the process through a static field, which @JvmField exposes
 * to Java callers as a plain field.
 */
package tracking

import com.google.firebase.analytics.FirebaseAnalytics

/** The one FirebaseAnalytics instance of the process, created under [lock]. */
object AnalyticsHolder {
    @JvmField
    @Volatile
    var instance: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()
}
