// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class j80 {
    public static void zzh(String message, Throwable t) {
        android.util.Log.e("j80", message, t);
    }
    public static void zzl(String message, Throwable t) {
        android.util.Log.e("j80", message, t);
    }
}
