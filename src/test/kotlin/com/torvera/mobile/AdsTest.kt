/*
 * Robolectric tests of the ad code. They cover the home banner and native ad, the native ad
 * rendering when load and show arrive in either order or after destroy, the callback sequence both
 * interstitial providers report, and the analytics event the drawer's Favorites entry logs. Tests
 * that make loads fail switch AdRequest.failLoads on, and it is reset after every test.
 */
package com.torvera.mobile

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import adproviders.AdCallback
import adproviders.InterstitialAdProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdMobInterstitialAd
import app.ads.AdMobInterstitialLoader
import app.ads.AdMobNativeAd
import com.alboxplayer.iptv.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.torvera.mobile.ui.home.HomeFragment
import drawer.DrawerAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Resetting here stops a test that fails midway with failLoads on from breaking the loads of
     * the tests after it.
     */
    @After fun loadsSucceedAgain() { AdRequest.failLoads = false }

    @Test
    fun homeShowsItsBannerOnceLoadedAndTheNativeAdsHeadline() {
        // The native unit id comes from settings and reappears in the ad's headline as "Ad
        // native-1".
        settings.edit().putString("nativeId", "native-1").commit()
        val main = startMain()
        val home = (main.supportFragmentManager.findFragmentById(R.id.mobile_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.single() as HomeFragment
        val banner = home.binding.mobileHomeBanner
        // The AdView is in the container as soon as the screen starts; the container's visibility
        // is only awaited below.
        assertTrue(banner.getChildAt(0) is AdView)
        waitFor { banner.isVisible && home.binding.homeRecyclerView.findViewById<TextView>(R.id.ad_headline)?.text == "Ad native-1" }
    }

    @Test
    fun nativeAdRendersWhicheverOfLoadAndShowComesSecondAndDropsALateAd() {
        // Runs both orders, show then load and load then show; each must render exactly once both
        // have happened.
        for (showFirst in listOf(true, false)) {
            val ad = AdMobNativeAd(AdRequest.Builder())
            val container = FrameLayout(app)
            if (showFirst) ad.show(container)
            ad.load(app, "n$showFirst")
            // A condition that always holds only lets queued work run, here the pending load,
            // before the late show.
            waitFor { true }
            if (!showFirst) ad.show(container)
            assertEquals("Ad n$showFirst", container.findViewById<TextView>(R.id.ad_headline).text)
            // The price field is kept INVISIBLE, not GONE, for this ad.
            assertEquals(android.view.View.INVISIBLE, container.findViewById<TextView>(R.id.ad_price).visibility)
        }
        // A load that completes after destroy must put nothing into the container that was already
        // shown.
        val late = AdMobNativeAd(AdRequest.Builder())
        val container = FrameLayout(app)
        late.show(container)
        late.load(app, "late")
        late.destroy()
        waitFor { true }
        assertEquals(0, container.childCount)
    }

    @Test
    fun interstitialsReportShownDismissedAndNotReady() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        for (ad in listOf<InterstitialAdProvider>(AdMobInterstitialLoader(AdRequest.Builder()), AdMobInterstitialAd())) {
            val events = mutableListOf<String>()
            val callback = object : AdCallback {
                override fun onAdShown() { events += "shown" }
                override fun dismiss() { events += "dismissed" }
                override fun onAdFailedToShow(exception: Exception) { events += "failed" }
                override fun onAdNotReady(loading: Boolean) { events += "not ready" }
            }
            // Before any load, show reports not ready. After a load, it reports shown and then
            // dismissed.
            ad.show(activity, callback)
            ad.load(app, "i")
            waitFor { true }
            ad.show(activity, callback)
            waitFor { true }
            // With loads failing, the ad used up by the earlier show is not replaced. The last
            // show therefore reports not ready again, never failed.
            AdRequest.failLoads = true
            ad.load(app, "i")
            waitFor { true }
            ad.show(activity, callback)
            AdRequest.failLoads = false
            // events is rebuilt for each provider, so both must produce exactly this sequence.
            assertEquals(listOf("not ready", "shown", "dismissed", "not ready"), events)
        }
    }

    @Test
    fun drawerFavoritesEntryLogsItsEvent() {
        val slider = startMain().mainBinding.slider
        // The click goes straight through the slider's listener, and the logged event shows in
        // Robolectric's log under the FirebaseAnalytics tag.
        slider.onDrawerItemClickListener!!.invoke(null, slider.itemAdapter.adapterItems.single { it.tag == DrawerAction.Favorites }, 1)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("Logging event: open favorites,") })
    }
}
