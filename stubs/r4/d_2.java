// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package r4;
public class d_2 {}
