// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package com.google.android.gms.ads.internal.util;
public class zzce<T> {
    private T value;
    public void zzb(T value) {
        this.value = value;
    }
}
