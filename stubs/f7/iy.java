// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class iy {
    public iy(ny factory, my listener, dy engine) {}
    public iy(ny factory, dy engine, com.google.android.gms.ads.internal.util.zzce<?> reference) {}
}
