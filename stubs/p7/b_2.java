// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package p7;
public class b_2 {
    public String a;
    public d6_2 d;
    public b_2(String appId, String origin, d6_2 property, long l1, boolean b, String s, q_2 e1, long l2, q_2 e2, long l3, q_2 e3) {
        this.a = appId;
        this.d = property;
    }
}
