// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class iw1 {
    public Object c;
    public boolean d;
    public void m() {}
    public Object k() {
        return c;
    }
}
