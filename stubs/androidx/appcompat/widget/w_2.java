// Stand-in for an unavailable ads SDK class; only what tasks.TaskRunnable uses.
package androidx.appcompat.widget;
public class w_2 {}
