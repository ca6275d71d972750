// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public abstract class ji0 implements Runnable {
    public Object a;
}
