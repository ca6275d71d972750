// Stand-in for the Google Mobile Ads SDK request (not served here): only what the app calls.
package com.google.android.gms.ads;

public final class AdRequest {
    /**
     * A test switch the SDK lacks: when true, stub loads fail or deliver nothing.
     */
    public static boolean failLoads;

    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
