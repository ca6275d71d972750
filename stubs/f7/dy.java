// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class dy {
    public A a;
    public dy(Object b, Object d) {}
    public static void b(Runnable r) {
        r.run();
    }
    public interface A {
        void zza(String javascript);
        xc0 h0();
        void a0(String path, cy handler);
    }
}
