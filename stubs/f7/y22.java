// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public interface y22 {
    void p(r4.d_2 event);
}
