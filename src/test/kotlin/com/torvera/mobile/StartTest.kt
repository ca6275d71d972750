/*
 * Robolectric test of a cold start. The splash screen must store a non-empty user agent in
 * app_settings, start the main activity and finish itself. The test then builds the main activity
 * from the very intent the splash sent and lets its posted work run. It checks the drawer's item
 * names in order, the navigation graph's start destination and that an account header exists.
 */
package com.torvera.mobile

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.alboxplayer.iptv.R
import com.mikepenz.materialdrawer.model.interfaces.Nameable
import com.torvera.mobile.ui.MobileSplashActivity
import com.torvera.mobile.ui.main.MobileMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStoresUserAgentAndOpensMainScreenWithItsDrawer() {
        // setup drives the splash through create, start and resume, so everything it does on
        // launch has run before the asserts.
        val splash = Robolectric.buildActivity(MobileSplashActivity::class.java).setup().get()
        val settings = splash.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        assertTrue(settings.getString("user_agent", "")!!.isNotEmpty())
        // This is the intent the splash started; Robolectric records it instead of launching
        // anything.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MobileMainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MobileMainActivity::class.java, next).setup().get()
        // Runs whatever the main activity posted during setup before the drawer is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Main items come first, then the sticky ones. Items that are not Nameable are dropped,
        // and each name is resolved to text against the activity's resources.
        val names = (main.mainBinding.slider.itemAdapter.adapterItems + main.mainBinding.slider.stickyDrawerItems)
            .mapNotNull { (it as? Nameable)?.name?.getText(main) }
        // The list is compared in order, so moving or renaming an entry fails here.
        assertEquals(listOf("Add play list", "Favorites", "Rate app", "Settings"), names)
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
        assertNotNull(main.mainBinding.slider.accountHeader)
    }
}
