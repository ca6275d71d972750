// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class jy implements Runnable {
    public jy(ny factory, my listener, dy engine) {}
    public void run() {}
}
