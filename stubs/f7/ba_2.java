// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class ba_2 implements Runnable {
    public ba_2(dy engine, String html) {}
    public ba_2(bf0 source, Runnable runnable) {}
    public void run() {}
}
