/*
 * Receives the outcome of AdMobInterstitialAd.load: a failure clears the stored ad and logs the
 * SDK message, while a success stores the ad and attaches an AdMobFullScreenCallback, also kept in
 * fullScreenCallback.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdMobLoadCallback(
    private val ad: AdMobInterstitialAd
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(err: LoadAdError) {
        ad.interstitialAd = null
        val errorMessage = "Error ${ad::class.java.name} :"
        val cause = Exception(err.message)
        Log.e("AdMobLoadCallback", errorMessage, cause)
    }

    override fun onAdLoaded(loaded: InterstitialAd) {
        ad.interstitialAd = loaded
        ad.fullScreenCallback = AdMobFullScreenCallback(ad)
        loaded.fullScreenContentCallback = ad.fullScreenCallback
    }

}
