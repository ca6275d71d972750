package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Forwards show events to the loader's current callback, read when each event fires; a null
 * callback is skipped.
 */
class AdMobInterstitialFullScreenCallback(
    private val loader: AdMobInterstitialLoader
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        loader.callback?.onAdShown()
    }

    override fun onAdDismissedFullScreenContent() {
        // A shown ad can't be shown again, so the next show reports not ready until a new load.
        loader.interstitialAd = null
        loader.callback?.dismiss()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError?) {
        loader.callback?.onAdFailedToShow(Exception(error?.message))
    }
}
