/*
 * Wraps one AdMob interstitial behind InterstitialAdProvider. load hands this object to
 * AdMobLoadCallback, which stores the loaded ad in interstitialAd and attaches an
 * AdMobFullScreenCallback. That callback later reads callback and impressionListener as the ad is
 * shown, dismissed or fails to show. show therefore depends on a load having completed, and until
 * then it reports not ready.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import adproviders.AdCallback
import adproviders.InterstitialAdProvider

class AdMobInterstitialAd : InterstitialAdProvider {

    var interstitialAd: InterstitialAd? = null
    var impressionListener: AdImpressionListener? = null
    var fullScreenCallback: FullScreenContentCallback? = null
    var callback: AdCallback? = null

    override fun load(context: Context, adUnitId: String) {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context, adUnitId, adRequest,
            AdMobLoadCallback(this)
        )
    }

    override fun clearCallback(adCallback: AdCallback) {
        // Drops whatever callback is stored; the argument is not compared with it.
        this.callback = null
    }

    override fun show(activity: Activity, adCallback: AdCallback) {
        callback = adCallback

        if (interstitialAd == null) {
            adCallback.onAdNotReady(false)
            return
        }

        interstitialAd?.show(activity)
    }

    override fun destroy() {
        interstitialAd?.fullScreenContentCallback = null

        interstitialAd = null
        fullScreenCallback = null
        callback = null
        impressionListener = null
    }

    interface AdImpressionListener {
        fun onAdImpression()
    }
}
