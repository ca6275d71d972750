// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package d7;
public class b_2<T> {
    public b_2(T value) {}
}
