/*
 * Robolectric tests that drive the main screen's drawer and header the way a user would, then
 * check where each one leads. The tap helper fires the drawer's click listener directly for a
 * sticky item. Robolectric launches nothing by itself, so each test reads the started intent off
 * the application shadow and builds that activity itself. The tests cover four paths: a setting
 * carried from the settings screen into a real HTTP request sent by the play list parser, the rate
 * link and its fallback, the about page, and the in-app review flow. Every test begins with
 * startMain, which stores a user agent first.
 */
package com.torvera.mobile

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.alboxplayer.iptv.R
import com.google.android.play.core.review.testing.FakeReviewManager
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import com.sun.net.httpserver.HttpServer
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity
import com.torvera.mobile.ui.settings.SettingsActivity
import drawer.DrawerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsRateAboutReviewTest {
    /**
     * Calls the drawer's click listener directly, with no view and position 0, for the one sticky
     * item tagged with action. single throws if no item or more than one carries that tag, so a
     * renamed or duplicated action fails here instead of tapping something else.
     */
    private fun MobileMainActivity.tap(action: DrawerAction) = mainBinding.slider.onDrawerItemClickListener!!
        .invoke(null, menuItemsProvider.stickyDrawerItems.single { it.tag == action }, 0)

    @Test
    fun settingsEntrySavesTheUserAgentTheNextDownloadSendsAndTheToken() {
        val main = startMain()
        main.tap(DrawerAction.Settings)
        // nextStartedActivity removes the intent the tap queued, so the settings screen is built
        // from exactly what the main screen sent; calling it again would give the next intent or
        // null.
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(R.id.user_agent).setText("MyAgent/2")
        screen.findViewById<EditText>(R.id.channels_token).setText("?t=9")
        screen.findViewById<View>(R.id.save_settings).performClick()
        assertTrue(screen.isFinishing)
        // The token is read back from app_settings; the user agent is not read here but is proved
        // below by the header the next download sends.
        assertEquals("?t=9", settings.getString("channels_token", null))

        val agents = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port and backlog 0 takes its default; binding to
        // loopback keeps the server reachable only from this machine.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Records each request's User-Agent, or an empty string if the header is absent, then
        // answers with a one-line M3U header so the parser has valid content to read.
        server.createContext("/") { ex ->
            agents.add(ex.requestHeaders.getFirst("User-Agent").orEmpty())
            val body = "#EXTM3U\n".toByteArray()
            // The length is the body's byte count, 8 here, so the client knows where the response
            // ends.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The URL uses the address and port the server actually bound, which change between
            // runs because the port is chosen at start.
            PlayListParserActivity.start(main, "L", "http://${server.address.hostString}:${server.address.port}/l.m3u")
            Robolectric.buildActivity(PlayListParserActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            // The handler runs on the server's own thread, so the thread-safe queue carries the
            // header across and poll waits up to five seconds; a download that never arrives
            // yields null and fails the comparison.
            assertEquals("MyAgent/2", agents.poll(5, TimeUnit.SECONDS))
        } finally {
            // Stopping with no delay inside finally frees the port even when an assertion above
            // fails.
            server.stop(0)
        }
    }

    @Test
    fun rateAppOpensTheMarketOrElseTheWebStorePage() {
        val main = startMain()
        // Both store links are built from the app's package name resource, the id the activity is
        // expected to use.
        val id = main.getString(R.string.app_package_name)
        main.tap(DrawerAction.RateApp)
        // By default Robolectric accepts any started intent, so the first tap is seen trying the
        // market scheme.
        val market = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=$id", market.dataString)

        val web = "https://play.google.com/store/apps/details?id=$id"
        // From here on, startActivity throws ActivityNotFoundException for an intent that nothing
        // resolves, so the market link now fails and the second tap must fall back.
        shadowOf(app).checkActivities(true)
        // Only the web store intent gets a resolving activity; any package and class names will
        // do, since only the match matters.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "b"; name = "b.B" } })
        main.tap(DrawerAction.RateApp)
        assertEquals(web, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun headerProfileClosesTheDrawerAndShowsAboutWithTheAppName() {
        val main = startMain()
        val drawer = main.mainBinding.drawerLayout
        // Opening without animation still leaves layout work posted, and settle runs it before the
        // header is used.
        drawer.openDrawer(main.mainBinding.slider, false)
        settle(drawer)
        val header = main.mainBinding.slider.accountHeader!!
        // Fires the header's profile-image listener for the active profile, as a tap on its
        // picture would.
        header.onAccountHeaderProfileImageListener!!.invoke(header, header.activeProfile!!, false)
        settle(drawer)
        // The tap must close the drawer, which only takes effect once settle has run the pending
        // close.
        assertFalse(drawer.isDrawerOpen(main.mainBinding.slider))
        assertEquals(R.id.aboutFragment, main.navController.currentDestination?.id)
        // The about screen is the nav host's primary navigation fragment; the cast fails if any
        // fragment other than LibsSupportFragment is shown.
        val about = main.supportFragmentManager.findFragmentById(R.id.mobile_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as LibsSupportFragment
        // LibsSupportFragment keeps its LibsBuilder under the data argument, so the app name it
        // shows is read from there.
        assertEquals("Albox IPTV Player", (about.requireArguments().getSerializable("data") as LibsBuilder).aboutAppName)
        // isShown needs the view and every ancestor to be visible and attached, so this proves the
        // fragment is on screen, not just created.
        assertTrue(about.requireView().isShown)
    }

    @Test
    fun reviewOnStartEndsInErrorWithoutPlayStoreAndFakeManagerSucceeds() {
        val main = startMain()
        val dialog = ComponentName(app, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity")
        // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, so the component must have been
        // enabled explicitly rather than left at the default state 0.
        assertEquals(1, app.packageManager.getComponentEnabledSetting(dialog))
        // Robolectric has no Play Store, so the review requested when the main screen starts must
        // fail and log this message; the failure arrives asynchronously, hence waitFor.
        waitFor { ShadowLog.getLogsForTag("MobileMainActivity").any { it.msg == "onStart: rate error" } }

        var outcome: Any? = null
        // FakeReviewManager completes the request and the launch without any store. The success
        // callback sets true and the failure callback stores what it receives, so outcome shows
        // which path ran.
        review.launchInAppReview(main, FakeReviewManager(main), { outcome = true }, { outcome = it })
        // outcome stays null until a callback runs, which may happen on a later looper turn.
        waitFor { outcome != null }
        assertEquals(true, outcome)
    }
}
