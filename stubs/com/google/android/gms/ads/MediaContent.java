// Stand-in for the Google Mobile Ads SDK native media content (not served here): only what the app calls.
package com.google.android.gms.ads;

public final class MediaContent {}
