// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class la0 implements rf_2 {
    public m90 y;
}
