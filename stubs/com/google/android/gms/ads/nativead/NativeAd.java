// Stand-in for the Google Mobile Ads SDK native ad (not served here): only what the app calls.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;

public final class NativeAd {
    private final String adUnitId;
    private final MediaContent mediaContent = new MediaContent();

    public NativeAd(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * Returns made-up text and nulls rather than the served ad content the SDK returns.
     */
    public String getHeadline() { return "Ad " + adUnitId; }
    public String getBody() { return "Sponsored by " + adUnitId; }
    public String getCallToAction() { return "Open"; }
    public Image getIcon() { return null; }
    public String getPrice() { return null; }
    public String getStore() { return null; }
    public Double getStarRating() { return null; }
    public String getAdvertiser() { return null; }
    public MediaContent getMediaContent() { return mediaContent; }
    public void destroy() {}

    public interface Image {
        Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
