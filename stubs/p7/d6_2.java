// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package p7;
public class d6_2 {
    private final Object value;
    public d6_2(String name, long timestamp, Object value, String origin) {
        this.value = value;
    }
    public Object d() {
        return value;
    }
}
