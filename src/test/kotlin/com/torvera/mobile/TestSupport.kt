/*
 * Helpers that the Robolectric tests share for reaching the running application and driving its
 * UI. The getters read through RuntimeEnvironment on every access, so each test sees the
 * application Robolectric created for it. waitFor is the common way to let posted and background
 * work finish: it idles the main looper, checks a condition and sleeps, until a deadline.
 * startMain stores a user agent with a synchronous commit, builds the activity and ends with
 * waitFor. The remaining helpers store play lists, find the current navigation screen or a list
 * row, and let a drawer finish moving.
 */
package com.torvera.mobile

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.alboxplayer.iptv.R
import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.smarttvaapp.SmartTvApp
import data.PlayListFileRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Shared by the tests: the running app's own component, database and settings.
val app get() = RuntimeEnvironment.getApplication() as SmartTvApp
/**
 * generatedComponent is called anew on each access, and the cast fails if the component is of
 * another type.
 */
val appComponent get() = app.generatedComponent() as AppComponent
/**
 * A DAO taken from the component's provider on each access, so storeList and the tests write to
 * the app's own database.
 */
val dao get() = appComponent.daoProvider.get()
/**
 * The same preferences file StartTest reads after the splash screen, so values put here are the
 * ones the app reads.
 */
val settings get() = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

/** Runs the main looper until [condition] holds, giving Room's and paging's background work time to finish. */
fun waitFor(timeoutMs: Long = 5_000, condition: () -> Boolean) {
    // The deadline is fixed before the first check, so waiting ends after timeoutMs, 5 seconds by
    // default, even if the condition never holds.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first runs everything posted to the main looper, so a condition already true
        // after that work returns at once without sleeping.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // check throws IllegalStateException with this message once the deadline has passed and
        // the condition is still false.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        // The short sleep gives background threads time to post their results before the next
        // idle.
        Thread.sleep(10)
    }
}

/**
 * The URL defaults to one made from the title, so channels with distinct titles get distinct URLs;
 * category stays null unless given.
 */
fun channel(title: String, category: String? = null, url: String = "http://tv.test/$title") =
    MovieItem(title = title, sourceUrl = url, categorie = category)

/** Stores a play list as the parser does; it becomes the current one. */
fun storeList(name: String, vararg channels: MovieItem, url: String = "http://lists.test/$name.m3u") =
    runBlocking { PlayListFileRepository(dao).store(name, url, channels.toList()) }

/** The main screen, started as the splash starts it (a user agent is already stored). */
fun startMain(intent: Intent = Intent(app, MobileMainActivity::class.java)): MobileMainActivity {
    // commit, unlike apply, writes synchronously, so the value is in place before the activity is
    // created.
    settings.edit().putString("user_agent", "TestAgent/1.0").commit()
    // waitFor with a condition that is already true idles the main looper just once, running what
    // setup posted.
    return Robolectric.buildActivity(MobileMainActivity::class.java, intent).setup().get().also { waitFor { true } }
}

/** The screen the main activity's navigation host shows. */
val MobileMainActivity.screen get() =
    supportFragmentManager.findFragmentById(R.id.mobile_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

/** Lays the list out on a tall screen and returns the view of row [position]. */
fun RecyclerView.row(position: Int): View {
    // Exact specs force a 1080 by 8000 pixel layout whatever the test screen is, so rows far down
    // the list are bound too.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 8000)
    // findViewHolderForAdapterPosition gives null for a row that was not laid out, and then !!
    // throws.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Lets [drawer] finish opening or closing: Robolectric does not draw, and drawing is what moves it. */
fun settle(drawer: androidx.drawerlayout.widget.DrawerLayout) =
    repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); drawer.computeScroll() }
