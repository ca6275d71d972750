// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package com.google.android.gms.internal.ads;
public abstract class w1_2 {
    public Object A;
    public boolean E;
    public Object H;
    public long I;
    public boolean J;
    public int K;
    public long O;
    public R r;
    public abstract void r();
    public interface R {
        void r(long durationUs, boolean seekable, boolean live);
    }
}
