/*
 * Starts the Mobile Ads SDK for an activity and sets a banner container's visibility from whether
 * it currently holds any child view.
 */
package setup

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.ads.MobileAds

/** The main screen's ad setup. */
object ActivitySetup {
    fun init(activity: Activity) = MobileAds.initialize(activity)

    /** The screen's banner container shows only while it holds a banner. */
    fun attachContainer(activity: Activity, container: ViewGroup) {
        container.isVisible = container.childCount > 0
    }
}
