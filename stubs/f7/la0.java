// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class la0 {
    public m90 y;
}
