/*
 * Loads an AdMob native ad and renders it into a FrameLayout supplied by the caller. load and show
 * can finish in either order, because each stores its half (the ad or the container) and calls
 * renderAd, which draws only once both are set. A destroyed flag makes destroy final, so an ad
 * that arrives later from a load still in flight is discarded instead of rendered.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.alboxplayer.iptv.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import adproviders.NativeAdProvider

class AdMobNativeAd(private val requestBuilder: AdRequest.Builder) : NativeAdProvider {

    private var nativeAd: NativeAd? = null
    private var destroyed = false
    private var container: FrameLayout? = null

    @SuppressLint("InflateParams")
    override fun load(context: Context, adUnitId: String) {
        val builder = AdLoader.Builder(context, adUnitId)

        builder.forNativeAd {
            // An ad that arrives after destroy is released at once, so it is neither kept nor
            // drawn.
            if (destroyed) {
                it.destroy()
            } else {
                // A newer ad replaces the old one, which is destroyed first so that only one is
                // held.
                nativeAd?.destroy()
                nativeAd = it
                renderAd()
            }
        }

        val adLoader = builder.build()
        adLoader.loadAd(requestBuilder.build())
    }

    override fun show(container: FrameLayout) {
        this.container = container
        renderAd()
    }

    fun renderAd() {
        // Returns quietly until both show and a successful load have happened; whichever of them
        // comes second does the drawing.
        val container = container ?: return
        val ad = nativeAd ?: return
        val inflater = LayoutInflater.from(container.context)
        val adView: NativeAdView = inflater.inflate(R.layout.ad_unified, null) as NativeAdView

        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = ad.headline
        // mediaContent is asserted non-null, so an ad without media content throws here.
        adView.mediaView?.setMediaContent(ad.mediaContent!!)

        // Missing optional text assets are hidden with INVISIBLE, which keeps their layout space,
        // while a missing icon below uses GONE and frees its space.
        if (ad.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.body
        }

        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                ad.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        if (ad.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = ad.price
        }

        if (ad.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = ad.store
        }

        // starRating is a Double and is converted to Float for the RatingBar.
        if (ad.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (ad.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = ad.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(ad)

        // Make sure the container does not have any other child views.
        container.removeAllViews()
        // The container is emptied first, so repeated renders replace the ad view instead of
        // stacking views.
        container.addView(adView)
    }

    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
        // Ads from a pending load are destroyed on arrival from now on; the container reference is
        // kept, but a later show draws nothing because nativeAd stays null.
        destroyed = true
        container?.removeAllViews()
    }
}
