// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class i60 {
    public iw1 a;
    public Object h;
}
