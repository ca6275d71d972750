/*
 * Covers the home screen: channel rows, hearts and playback, narrowing through a category tile,
 * the toolbar search, and the refresh action that re-parses the current list. It also checks that
 * setting the same category twice emits only once. The helpers read the shown fragment through
 * main.screen and read titles from the paging adapter's snapshot.
 */
package com.torvera.mobile

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import com.alboxplayer.iptv.R
import com.torvera.mobile.ui.home.CategoriesAdapter
import com.torvera.mobile.ui.home.CategoriesFragment
import com.torvera.mobile.ui.home.HomeFragment
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.player.MobilePlayerActivity
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun home(main: MobileMainActivity) = main.screen as HomeFragment
    private fun titles(main: MobileMainActivity) = home(main).channels.snapshot().map { it?.title }

    @Test
    fun homeListsTheChannelsTogglesAHeartAndOpensTheChannel() {
        storeList("News", channel("A"), channel("B"))
        val main = startMain()
        waitFor { titles(main) == listOf("A", "B") }
        val list = home(main).binding.homeRecyclerView
        // Three rows come before the channels, so row 3 is A and row 4 is B. The heart on row 4
        // therefore marks the second channel.
        list.row(4).findViewById<View>(R.id.channel_item_fav).performClick()
        waitFor { home(main).channels.snapshot()[1]!!.isFavorite }
        list.row(3).performClick()
        // The player may start after the click returns, so the test waits until an intent is
        // queued.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MobilePlayerActivity::class.java.name, started.component!!.className)
        assertEquals("http://tv.test/A", started.getStringExtra("url"))
    }

    @Test
    fun aCategoryTileNarrowsHomeToThatCategory() {
        storeList("News", channel("A", "Sport"), channel("B", "Film"), channel("C", "Sport"))
        val main = startMain()
        waitFor { titles(main).size == 3 }
        // Row 0 is the category entry, and tapping it opens the categories screen.
        home(main).binding.homeRecyclerView.row(0).performClick()
        waitFor { main.screen is CategoriesFragment }
        val tiles = (main.screen as CategoriesFragment).binding.categoriesRecyclerView
        // Tiles list each distinct category once, sorted: Sport belongs to two channels but gets
        // one tile.
        waitFor { (tiles.adapter as? CategoriesAdapter)?.snapshot() == listOf("Film", "Sport") }
        // Row 1 is Sport, so only A and C remain, and the home list's first row then shows the
        // category name.
        tiles.row(1).performClick()
        waitFor { main.screen is HomeFragment && titles(main) == listOf("A", "C") }
        assertEquals("Sport", (home(main).binding.homeRecyclerView.row(0) as TextView).text)
    }

    @Test
    fun searchNarrowsByNameAndNoMatchShowsHomText() {
        storeList("News", channel("Alpha"), channel("Beta"))
        val main = startMain()
        waitFor { titles(main).size == 2 }
        assertFalse(home(main).binding.homText.isVisible)
        val search = main.mainBinding.toolbar.menu.findItem(R.id.app_bar_search).actionView as SearchView
        // "et" occurs in "Beta" but not in "Alpha".
        search.setQuery("et", false)
        waitFor { titles(main) == listOf("Beta") }
        // No title contains "zz", so the empty-result text homText shows.
        search.setQuery("zz", false)
        waitFor { home(main).binding.homText.isVisible }
    }

    @Test
    fun refreshOnHomeAndCategoriesStartsTheParserWithTheListsUrl() {
        storeList("News", channel("A", "Sport"))
        val main = startMain()
        // Refresh needs the current list loaded first, because its name and url go into the
        // parser's intent.
        waitFor { main.viewModel.lists.value != null }
        for (destination in listOf(R.id.homeFragment, R.id.categoriesFragment)) {
            main.navigateTo(destination)
            waitFor { main.navController.currentDestination?.id == destination }
            main.mainBinding.toolbar.menu.performIdentifierAction(R.id.action_refresh_play_list, 0)
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val started = shadowOf(app).nextStartedActivity
            assertEquals(PlayListParserActivity::class.java.name, started.component!!.className)
            assertEquals("News", started.getStringExtra(PlayListParserActivity.EXTRA_NAME))
            assertEquals("http://lists.test/News.m3u", started.getStringExtra(PlayListParserActivity.EXTRA_SOURCE))
        }
        // After the loop the categories screen is shown, and there the search item is hidden.
        assertFalse(main.mainBinding.toolbar.menu.findItem(R.id.app_bar_search).isVisible)
    }

    @Test
    fun setCategoryWithTheSameCategoryDoesNotRerunTheMappings() {
        val id = storeList("News", channel("A", "Sport"))
        val main = startMain()
        val filters = main.viewModel.filters
        waitFor { filters.value?.id == id }
        var emitted = 0
        // observeForever delivers the current value at once, which is the first emission. The
        // first setCategory adds the second, and the repeated call adds none.
        filters.observeForever { emitted++ }
        main.viewModel.setCategory("Sport")
        main.viewModel.setCategory("Sport")
        assertEquals(2, emitted)
    }
}
