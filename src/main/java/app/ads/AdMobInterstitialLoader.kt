/*
 * Loads and shows one AdMob interstitial, with the load handler written inline. A successful load
 * stores the ad and attaches AdMobInterstitialFullScreenCallback, which forwards show and dismiss
 * events to callback and clears interstitialAd on dismiss, so each load supports one show. show
 * stores its callback first, then either reports not ready or hands display to the SDK.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import adproviders.AdCallback
import adproviders.InterstitialAdProvider

class AdMobInterstitialLoader(private val requestBuilder: AdRequest.Builder) : InterstitialAdProvider {

    var interstitialAd: InterstitialAd? = null
    var callback: AdCallback? = null

    override fun load(context: Context, adUnitId: String) {
        // A fresh AdRequest is built from the shared builder on every load.
        InterstitialAd.load(
            context, adUnitId, requestBuilder.build(), object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(err: LoadAdError) {
                    // A failed load leaves nothing to show and only logs; no stored callback is
                    // told about it.
                    interstitialAd = null
                    val errorMessage = "Error ${this@AdMobInterstitialLoader::class.java.name} :"
                    val cause = Exception(err.message)
                    Log.e("AdMobInterstitialLoader", errorMessage, cause)
                }

                override fun onAdLoaded(loaded: InterstitialAd) {
                    interstitialAd = loaded
                    loaded.fullScreenContentCallback = AdMobInterstitialFullScreenCallback(
                        this@AdMobInterstitialLoader
                    )
                }
            }
        )
    }

    override fun clearCallback(adCallback: AdCallback) {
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
        callback = null
    }

}
