// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package p7;
public class q6_2 {
    public static boolean b() {
        return false;
    }
}
