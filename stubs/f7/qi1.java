// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class qi1 {
    public static Object a(android.content.Context context, String key, Object defaultValue) {
        return defaultValue;
    }
}
