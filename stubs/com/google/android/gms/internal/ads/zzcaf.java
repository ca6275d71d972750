// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package com.google.android.gms.internal.ads;
public class zzcaf {
    public android.content.Context a;
}
