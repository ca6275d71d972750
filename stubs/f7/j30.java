// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class j30 {
    public j30(ny factory, my listener, dy engine) {}
}
