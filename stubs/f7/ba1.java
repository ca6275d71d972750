// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class ba1 {
    public E e;
    public static class E {
        public D d;
    }
    public interface D {
        void b(qk event);
    }
}
