// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class sa2 {
    public sa2(long durationUs, long startUs) {}
}
