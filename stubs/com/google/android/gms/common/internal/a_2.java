// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package com.google.android.gms.common.internal;
public class a_2 {
    public static void f(String s) {
        if (android.text.TextUtils.isEmpty(s)) throw new IllegalArgumentException();
    }
}
