// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class q30 {
    public static q30 d(Object a, Object b) {
        return new q30();
    }
    public void b(Throwable t, String where) {}
}
