// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public interface uq0 {
    void i(wr0 value);
}
