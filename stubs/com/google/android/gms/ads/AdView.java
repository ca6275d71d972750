// Stand-in for the Google Mobile Ads SDK banner view (not served here): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) { super(context); }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    /**
     * Posts success, or a No fill failure if failLoads was set at the call, without any request,
     * unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        boolean fail = AdRequest.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (destroyed || listener == null) return;
            if (fail) listener.onAdFailedToLoad(new LoadAdError("No fill"));
            else listener.onAdLoaded();
        });
    }

    public void pause() {}
    public void resume() {}
    public void destroy() { destroyed = true; }
}
