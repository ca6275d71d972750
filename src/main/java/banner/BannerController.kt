/*
 * HomeFragment loads and attaches it for each view, forwards pause and resume, and destroys it
 * with the view.
 */
package banner

import android.content.Context
import android.widget.FrameLayout

/** A screen's banner ad. */
interface BannerController {
    fun loadAd(context: Context, adUnitId: String)

    fun attachTo(layout: FrameLayout)

    fun destroy()

    fun onPause()

    fun onResume()
}
