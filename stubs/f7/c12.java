// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class c12 {
    public s12 b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;
}
