// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package p7;
public class y2_2 {
    public static Object M;
}
