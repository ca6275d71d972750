// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class db1 {
    public E e;
    public static class E {
        public EE e;
    }
    public interface EE {
        void b(qk event);
    }
}
