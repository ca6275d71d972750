// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package i;
public class m_2 {
    public static Object d(v3.a_2 wrapper) {
        return wrapper;
    }
}
