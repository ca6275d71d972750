// Stand-in for the Google Mobile Ads SDK banner listener (not served here): only what the app calls.
package com.google.android.gms.ads;

/**
 * Has only load and failure callbacks; the SDK's AdListener also has opened, closed, clicked and
 * impression ones.
 */
public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
