// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class cy {
    public cy(dy engine, iy listener) {}
}
