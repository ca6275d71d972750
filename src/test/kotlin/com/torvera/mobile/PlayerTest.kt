/*
 * Tests MobilePlayerActivity. It checks the stream played with the token from settings and the
 * side list of channels from the same list and category. It also covers taps, hearts and search in
 * that side list, a new intent, back handling and picture-in-picture. startPlayer opens the player
 * as a channel click would and waits until the side list holds three channels.
 */
package com.torvera.mobile

import android.content.Intent
import android.content.res.Configuration
import com.torvera.mobile.ui.player.MobilePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    // file: URLs, so the player's loader touches no network.
    private fun ch(title: String, category: String) = channel(title, category, "file:///tv/$title")
    /**
     * Reads the URI of the media item the player currently holds, token included.
     */
    private val MobilePlayerActivity.uri get() = playerManager!!.mediaPlayer.currentMediaItem?.localConfiguration?.uri.toString()
    private val MobilePlayerActivity.side get() = adapter.currentList.map { it.title }
    /**
     * The list is not laid out on its own here, so it is measured unconstrained and laid out at
     * 280 by 2000 pixels by hand to get view holders.
     */
    private fun MobilePlayerActivity.row(i: Int) = binding.list.run { measure(0, 0); layout(0, 0, 280, 2000); findViewHolderForAdapterPosition(i)!!.itemView }

    /** The player as a channel click starts it: channel A of list News, category News. */
    private fun startPlayer() = run {
        settings.edit().putString("channels_token", "?tk=7").commit()
        // X shares the News category but belongs to another list, so it must stay out of the side
        // list.
        storeList("Other", ch("X", "News"))
        // S is in Sport, so the News category of this list gives A, B and Ab: three side-list
        // entries.
        val id = storeList("News", ch("A", "News"), ch("B", "News"), ch("Ab", "News"), ch("S", "Sport"))
        MobilePlayerActivity.start(startMain(), "file:///tv/A", "A", "News", id)
        Robolectric.buildActivity(MobilePlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            .also { c -> waitFor { c.get().side.size == 3 } }
    }

    @Test
    fun playsTheChannelWithTheTokenAndListsItsListAndCategory() {
        val player = startPlayer().get()
        assertEquals("file:///tv/A?tk=7", player.uri)
        assertEquals("A", player.title)
        // The side list keeps stored order, and only the playing channel's row is selected.
        assertEquals(listOf("A", "B", "Ab"), player.side)
        assertTrue(player.row(0).isSelected)
        assertFalse(player.row(1).isSelected)
    }

    @Test
    fun sideListPlaysATappedChannelTogglesItsFavouriteAndFollowsTheSearch() {
        val player = startPlayer().get()
        // Tapping a row plays that channel at once, with the token, and takes over its title.
        player.row(1).performClick()
        assertEquals("file:///tv/B?tk=7", player.uri)
        assertEquals("B", player.title)
        player.row(1).findViewById<android.view.View>(com.alboxplayer.iptv.R.id.channel_item_fav).performClick()
        waitFor { player.adapter.currentList[1].isFavorite }

        // The search narrows by title: "A" keeps A and Ab and drops B.
        player.binding.playerSearch.setQuery("A", false)
        waitFor { player.side == listOf("A", "Ab") }
    }

    @Test
    fun newIntentKeepsTheTitleAndBackClosesTheSideListBeforeReleasing() {
        val controller = startPlayer()
        val player = controller.get()
        // A new intent carrying only a url switches the stream but keeps the title from the first
        // intent.
        controller.newIntent(Intent(app, MobilePlayerActivity::class.java).putExtra("url", "file:///tv/S"))
        assertEquals("file:///tv/S?tk=7", player.uri)
        assertEquals("A", player.title)

        val drawer = player.binding.drawerLayout
        // false opens the side list without animation.
        drawer.openDrawer(player.binding.navView, false)
        // The first back only closes the side list; settle lets the drawer finish closing.
        player.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(player.binding.navView))
        assertFalse(player.isFinishing)
        // The playback looper's thread is still alive here, while the activity stays open.
        val playback = player.playerManager!!.mediaPlayer.playbackLooper.thread
        assertTrue(playback.isAlive)
        // The second back finishes the activity, and the playback thread then has to stop.
        player.onBackPressed()
        assertTrue(player.isFinishing)
        waitFor { !playback.isAlive }
    }

    @Test
    fun leavingThePlayerWhileItPlaysEntersPictureInPictureWithTheControllerHidden() {
        val controller = startPlayer()
        val player = controller.get()
        assertTrue(player.playerManager!!.mediaPlayer.playWhenReady)
        // Leaving while playWhenReady is true enters picture-in-picture.
        controller.userLeaving()
        assertTrue(player.isInPictureInPictureMode)
        // Robolectric does not answer with the mode change; it is dispatched as the system dispatches it.
        ReflectionHelpers.callInstanceMethod<Unit>(
            player, "dispatchPictureInPictureModeChanged",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true),
            ClassParameter.from(Configuration::class.java, player.resources.configuration),
        )
        // In picture-in-picture the player view hides its controller, and the switch is logged as
        // an analytics event.
        assertFalse(player.binding.playerView.useController)
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("Logging event: pic in pic,") })
    }
}
