// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public class x70 {
    public Object e;
    public Object f;
    public C c() {
        return new C();
    }
    public static class C {
        public G zzg() {
            return new G();
        }
    }
    public static class G {
        public String e;
    }
}
