// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class ye0 {
    public ye0(j30 handler) {}
}
