package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Listeners are read from the ad when each event fires, so ones cleared by destroy are skipped.
 */
class AdMobFullScreenCallback(private val ad: AdMobInterstitialAd)
    : FullScreenContentCallback() {
    override fun onAdImpression() {
        ad.impressionListener?.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        ad.callback?.onAdShown()
    }

    override fun onAdDismissedFullScreenContent() {
        // A shown ad can't be shown again, so the next show reports not ready until a new load.
        ad.interstitialAd = null
        ad.callback?.dismiss()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError?) {
        ad.callback?.onAdFailedToShow(Exception(error?.message))
    }
}
