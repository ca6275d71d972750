// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package z8;
public class r0_2 {
    public B b;
    public Object c;
    public interface B {
        void a(Object c, android.content.Intent intent);
    }
}
