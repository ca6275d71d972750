// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public abstract class u30 {
    public abstract boolean o();
}
