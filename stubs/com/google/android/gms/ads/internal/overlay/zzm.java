// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package com.google.android.gms.ads.internal.overlay;
public class zzm {
    public static void zza(android.content.Context context, AdOverlayInfoParcel info, boolean b) {}
}
