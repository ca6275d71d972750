// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class z2_2 {
    public java.util.concurrent.BlockingQueue<k3_2> c;
}
