// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class lv1 extends java.io.ByteArrayOutputStream {
    public lv1(int size) {
        super(size);
    }
    public mv1 a() {
        return new mv1();
    }
}
