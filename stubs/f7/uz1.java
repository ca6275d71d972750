// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class uz1 {
    public static void H(uz1 parent, mz1 image) {}
}
