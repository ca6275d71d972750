// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package j4;
public class c_2 implements Runnable {
    public c_2(f7.dy engine, String html) {}
    public void run() {}
}
