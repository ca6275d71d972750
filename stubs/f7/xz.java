// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public interface xz {
    void e(Object unwrapped) throws android.os.RemoteException;
}
