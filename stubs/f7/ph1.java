// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class ph1 {
    public static int a;
}
