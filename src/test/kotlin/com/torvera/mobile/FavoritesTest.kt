/*
 * Exercises the favourites screen. Hearted channels are listed, and a tap on one starts the player
 * with that channel's details. The heart removes a channel, and once none are left the empty text
 * replaces the list. Each test reaches the screen through the drawer, as openFavorites does.
 */
package com.torvera.mobile

import android.view.View
import androidx.core.view.isVisible
import com.alboxplayer.iptv.R
import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.favoriets.FavoritesFragment
import com.torvera.mobile.ui.player.MobilePlayerActivity
import drawer.DrawerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    /**
     * Builds a channel that is already hearted.
     */
    private fun fav(title: String, category: String? = null) = channel(title, category).apply { isFavorite = true }

    /** Stores the channels, starts the main screen and taps the drawer's "Favorites". */
    private fun openFavorites(vararg channels: MovieItem): FavoritesFragment {
        storeList("News", *channels)
        val main = startMain()
        val slider = main.mainBinding.slider
        slider.onDrawerItemClickListener!!.invoke(null, slider.itemAdapter.adapterItems.first { it.tag == DrawerAction.Favorites }, 0)
        waitFor { main.screen is FavoritesFragment }
        return main.screen as FavoritesFragment
    }

    /**
     * snapshot holds null for items not loaded yet, hence the nullable titles.
     */
    private fun titles(screen: FavoritesFragment) = screen.adapter.snapshot().map { it?.title }

    @Test
    fun favouriteChannelsShowAndTappingOneOpensThePlayer() {
        storeList("News", fav("A", "Sport"), channel("B"), fav("C"))
        // The list read again comes with no hearts; the channels keep theirs.
        val screen = openFavorites(channel("A", "Sport"), channel("B"), channel("C"))
        // Only the hearted A and C are listed, in stored order; B is left out.
        waitFor { titles(screen) == listOf("A", "C") }
        // The row click starts the player with the channel's stream, title, category and the id of
        // its list.
        screen.viewBinding.favoritesRecyclerView.row(0).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MobilePlayerActivity::class.java.name, started.component!!.className)
        assertEquals("http://tv.test/A", started.getStringExtra("url"))
        assertEquals("A", started.getStringExtra("title"))
        assertEquals("Sport", started.getStringExtra("category"))
        assertEquals(screen.adapter.snapshot()[0]!!.listId, started.getIntExtra("listId", -1))
    }

    @Test
    fun theHeartRemovesAChannelAndWithNoneFavTextShows() {
        val screen = openFavorites(fav("A"), fav("C"))
        val list = screen.viewBinding.favoritesRecyclerView
        waitFor { titles(screen).size == 2 }
        // Removing A leaves C, so the list stays visible and the empty text stays hidden.
        list.row(0).findViewById<View>(R.id.channel_item_fav).performClick()
        waitFor { titles(screen) == listOf("C") }
        assertTrue(list.isVisible)
        assertFalse(screen.viewBinding.favText.isVisible)
        // Removing the last favourite swaps the list for favText.
        list.row(0).findViewById<View>(R.id.channel_item_fav).performClick()
        waitFor { screen.viewBinding.favText.isVisible }
        assertFalse(list.isVisible)
    }
}
