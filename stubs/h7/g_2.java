// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package h7;
public abstract class g_2 {
    public android.content.Context a;
    public static android.content.SharedPreferences b(android.content.Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
    public static void c(android.content.Context context) throws f_2 {}
    public abstract long a();
}
