/*
 * Wraps one lazily created AdView as a BannerController. loadAd builds the view on its first call
 * and requests an ad. attachTo puts the view in a hidden layout, which is shown once an ad loads.
 * destroy releases the view, so the next loadAd creates a new one. attachTo dereferences adView,
 * so loadAd must run first.
 */
package ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import banner.BannerController

class BannerAd(private val requestBuilder: AdRequest.Builder) : BannerController {

    private var adView: AdView? = null

    override fun loadAd(context: Context, adUnitId: String) {
        // The unit id and size are set only when the view is created; later calls reuse them and
        // ignore a different adUnitId.
        if (adView == null) {
            adView = AdView(context)
            adView!!.adUnitId = adUnitId
            adView!!.setAdSize(AdSize.LARGE_BANNER)
        }
        adView!!.loadAd(requestBuilder.build())
    }

    override fun attachTo(layout: FrameLayout) {
        layout.removeAllViews()
        layout.addView(adView!!)
        layout.visibility = View.GONE
        adView!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                layout.visibility = View.VISIBLE
            }
        }
    }

    override fun destroy() {
        adView?.removeAllViews()
        adView?.destroy()
        adView = null
    }

    override fun onPause() {
        adView?.pause()
    }

    override fun onResume() {
        adView?.resume()
    }

}
