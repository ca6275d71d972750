// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public interface w92 {
    void C(r4.d_2 event);
}
