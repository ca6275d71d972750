// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class s12 {
    public u30 a;
    public a62 b;
    public long d;
    public long s;
}
