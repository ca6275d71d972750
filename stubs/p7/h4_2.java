// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package p7;
public class h4_2 {
    public a6_2 a;
}
