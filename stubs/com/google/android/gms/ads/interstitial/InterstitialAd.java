// Stand-in for the Google Mobile Ads SDK interstitial ad (not served here): only what the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean fail = AdRequest.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) callback.onAdFailedToLoad(new LoadAdError("No fill"));
            else callback.onAdLoaded(new InterstitialAd());
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    /**
     * Displays nothing: showed and impression fire at once and dismissed fires on the next
     * main-looper turn, whereas the SDK dismisses only when the user closes the ad.
     */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdImpression();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }
}
