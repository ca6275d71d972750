// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package p7;
public abstract class k_2 {
    public long c;
    public abstract void a();
}
