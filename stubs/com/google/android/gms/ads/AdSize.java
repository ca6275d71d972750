// Stand-in for the Google Mobile Ads SDK ad size (not served here): only what the app calls.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Has no width or height, unlike the SDK's sizes.
     */
    public static final AdSize LARGE_BANNER = new AdSize();

    private AdSize() {}
}
