// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package f7;
public interface s80 {
    void zzd(String value);
    void zze(Exception e);
}
