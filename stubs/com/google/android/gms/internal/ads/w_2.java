// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package com.google.android.gms.internal.ads;
public class w_2 {
    public static void m(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }
}
