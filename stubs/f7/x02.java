// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public abstract class x02 {
    public java.util.List<K> k;
    public int r;
    public int s;
    public boolean t;
    public int u;
    public s12 x;
    public int y;
    public long z;
    public abstract void r(u30 timeline, a62 id, long position);
    public abstract void u(s12 state, int a, int b, boolean c, boolean d, int e, long position, int f);
    public static class K {
        public u30 b;
    }
}
