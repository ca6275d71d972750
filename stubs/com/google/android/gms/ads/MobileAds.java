// Stand-in for the Google Mobile Ads SDK (not served here): the stand-in SDK needs no start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {}
}
