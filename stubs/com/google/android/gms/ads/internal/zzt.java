// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package com.google.android.gms.ads.internal;
public class zzt {
    public static f7.x70 zzo() {
        return new f7.x70();
    }
    public static void zzj() {}
}
