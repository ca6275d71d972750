/*
 * Robolectric tests of TaskRunnable, which is built from a target object and a second argument;
 * its run is called directly and does different work depending on the target's type. Each test
 * builds its targets by subclassing them or filling their fields. It then checks only effects
 * visible from outside: what lands on a queue, how often callbacks run, which field values are
 * left, and how a Task completes. The first test covers queuing, a task that runs only once, and
 * deferred runnables. The others cover an update held while another is outstanding, a length
 * field, and storing an app set ID in shared preferences, where a failed commit must fail the
 * task.
 */
package com.torvera.mobile

import android.content.ContextWrapper
import android.content.SharedPreferences
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.ads.w1_2
import com.google.android.gms.tasks.TaskCompletionSource
import f7.a62
import f7.c12
import f7.k3_2
import f7.s12
import f7.u30
import f7.x02
import f7.z2_2
import f7.za2
import h7.g_2
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p7.a6_2
import p7.b_2
import p7.i6_2
import p7.j4_2
import p7.k_2
import tasks.TaskRunnable

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    @Test
    fun queuedPendingAndDeferredTasks() {
        // The owner's field c is the queue that run adds its request to; it starts as an empty
        // LinkedBlockingQueue so its contents can be compared afterwards.
        val owner = z2_2().apply { c = LinkedBlockingQueue() }
        val request = k3_2()
        TaskRunnable(owner, request).run()
        // With the thread interrupted, the second run must neither queue its request nor swallow
        // the interrupt. Thread.interrupted() both reads and clears the flag, so the thread is
        // clean for the steps that follow.
        Thread.currentThread().interrupt()
        TaskRunnable(owner, k3_2()).run()
        assertTrue(Thread.interrupted())
        assertEquals(listOf(request), owner.c.toList())

        var ran = 0
        // a counts how often the task is run; c is set to 5 before either run.
        val task = object : k_2() { override fun a() { ran++ } }.apply { c = 5 }
        // b throws, so any call to it fails the test; only d may be called.
        val pending = TaskRunnable(task, object : j4_2 { override fun d() {}; override fun b() = error("") })
        pending.run(); pending.run()
        // Two runs give one call to a: the second run must not run the task again.
        assertEquals(1, ran)

        val calls = mutableListOf<Any>()
        val manager = object : a6_2() {
            override fun k() {}
            // b hands back a B that records "b" when invoked, and h records how many runnables o
            // holds at that moment.
            override fun b() = a6_2.B { calls += "b" }
            override fun h() { calls += o.size }
            override fun D(appId: String?): i6_2? = null
            override fun p(property: b_2?, app: i6_2?) {}
            override fun q(property: b_2?, app: i6_2?) {}
        }
        val deferred = listOf(Runnable {}, Runnable {})
        deferred.forEach { TaskRunnable(manager, it).run() }
        assertEquals(deferred, manager.o)
        // Each run appends its runnable to o, and the B from b is invoked before h. So h sees 1
        // after the first run and 2 after the second.
        assertEquals(listOf("b", 1, "b", 2), calls)
    }

    @Test
    fun playerUpdateAppliesOnlyWhenNoneIsOutstanding() {
        val empty = object : u30() { override fun o() = true }
        // The state's a reports true from o, and its b answers false to every call.
        val state = s12().apply { a = empty; b = a62 { false } }
        val applied = mutableListOf<Int>()
        val player = object : x02() {
            override fun r(timeline: u30?, id: a62?, position: Long) {}
            override fun u(state: s12?, a: Int, b: Int, c: Boolean, d: Boolean, e: Int, position: Long, f: Int) { applied += e }
        }.apply { r = 2; x = state }
        // An update with d set, and e of 7, must not reach u.
        TaskRunnable(player, c12().apply { b = state; c = 1; d = true; e = 7 }).run()
        assertEquals(listOf<Int>(), applied)
        // A second update that sets neither d nor e then calls u once, and its sixth argument is
        // the 7 given to the first update.
        TaskRunnable(player, c12().apply { b = state; c = 1 }).run()
        assertEquals(listOf(7), applied)
    }

    @Test
    fun lengthIsUnknownOnlyWithoutAnEndAndWithoutADuration() {
        // O starts at -1, and r gets a listener that ignores its calls, so run can report to it
        // without effect.
        val period = object : w1_2() { override fun r() {} }.apply { O = -1; r = w1_2.R { _, _, _ -> } }
        // Runs the same period with a za2 whose zze returns duration and whose zzh returns false,
        // then reads K; every run overwrites K.
        fun kind(duration: Long) = period.also { TaskRunnable(it, object : za2 { override fun zze() = duration; override fun zzh() = false }).run() }.K
        // -9223372036854775807 is Long.MIN_VALUE + 1. With O at -1 it gives K 7, while a duration
        // of 1000 gives 1.
        assertEquals(7, kind(-9223372036854775807L))
        assertEquals(1, kind(1000))
        // Once O is 5, the same duration that gave 7 gives 1.
        period.O = 5
        assertEquals(1, kind(-9223372036854775807L))
    }

    @Test
    fun appSetIdIsStoredWhenMissingOrExpiredReusedOtherwiseAndAFailedStoreFailsTheTask() {
        // Runs a g_2 whose a returns expiry and whose field a is the context against a fresh
        // TaskCompletionSource, and returns its task. Reading result right after run requires run
        // to finish the task synchronously, since an unfinished task throws.
        fun appSetId(expiry: Long, context: android.content.Context = app) =
            TaskCompletionSource<AppSetIdInfo>().also { TaskRunnable(object : g_2() { override fun a() = expiry }.apply { a = context }, it).run() }.task
        val first = appSetId(0).result.id
        // Expiry 0 above made a new ID; Long.MAX_VALUE keeps the stored one, so the same ID comes
        // back.
        assertEquals(first, appSetId(Long.MAX_VALUE).result.id)
        // Expiry 0 again replaces the stored ID with a different one.
        assertNotEquals(first, appSetId(0).result.id)

        // One proxy serves as both SharedPreferences and its Editor. getString answers null, so no
        // ID is found; commit answers false; every other call returns the proxy itself, so edit
        // and the put calls chain back onto it.
        val unwritable = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java, SharedPreferences.Editor::class.java)) { self, m, _ ->
            if (m.name == "commit") false else self.takeIf { m.name != "getString" }
        } as SharedPreferences
        // Every preferences file this context opens is the unwritable proxy.
        val context = object : ContextWrapper(app) { override fun getSharedPreferences(name: String?, mode: Int) = unwritable }
        // A commit that returns false must fail the task with this message rather than complete
        // it.
        assertEquals("Failed to store the app set ID.", appSetId(0, context).exception?.message)
    }
}
