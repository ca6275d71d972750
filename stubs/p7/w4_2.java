// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package p7;
public abstract class w4_2 {
    public A a;
    public abstract void h();
    public abstract void i();
    public abstract static class A {
        public G g;
        public abstract boolean j();
        public abstract F f();
        public abstract T t();
        public abstract Z z();
        public abstract C c();
    }
    public static class F {
        public N n;
    }
    public interface N {
        void c(String message);
    }
    public interface T {
        q_2 J(String appId, String name, android.os.Bundle params, String origin, long l, boolean b1, boolean b2);
    }
    public interface Z {
        void y(b_2 property);
    }
    public interface G {
        Object o(Object key, Object flag);
    }
    public interface C {
        Object m();
    }
}
