// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public abstract class w12 extends u30 {
    public u30[] h;
}
