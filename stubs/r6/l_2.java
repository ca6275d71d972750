// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package r6;
public class l_2 implements Runnable {
    public l_2(f7.dy engine, String script) {}
    public void run() {}
}
