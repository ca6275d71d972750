// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class ny {
    public Object b;
    public String c;
    public Object d;
}
