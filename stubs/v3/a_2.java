// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package v3;
public class a_2 {}
