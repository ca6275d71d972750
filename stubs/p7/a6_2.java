// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package p7;
public abstract class a6_2 {
    public java.util.List<Runnable> o;
    public abstract void k();
    public abstract B b();
    public abstract void h();
    public abstract i6_2 D(String appId);
    public abstract void p(b_2 property, i6_2 app);
    public abstract void q(b_2 property, i6_2 app);
    public interface B {
        void h();
    }
}
