// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package p7;
public interface j4_2 {
    void d();
    B b();
    interface B {
        void q(Runnable r);
    }
}
