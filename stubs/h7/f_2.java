// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package h7;
public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
