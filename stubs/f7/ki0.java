// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class ki0 {
    public I i;
    public static void j(Object a) {}
    public interface I {
        boolean E(d7.b_2<?> wrapper) throws android.os.RemoteException;
    }
}
