// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public interface dn1 {
    void s(cl1 item);
}
