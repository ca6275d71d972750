// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package com.google.android.gms.ads.internal.util;
public class zzt {
    public static android.os.Handler zza;
}
