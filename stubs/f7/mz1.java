// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class mz1 {
    public static iw1 w() {
        return new iw1();
    }
    public static void z(mz1 m, mv1 bytes) {}
    public static void y(mz1 m) {}
    public static void A(mz1 m) {}
}
