/*
 * Checks the drawer's play-list entries. Each stored list appears with its channel count and the
 * current one is marked. A tap on another list switches to it, a tap on the current list changes
 * nothing, and a deleted list's entry disappears.
 */
package com.torvera.mobile

import com.alboxplayer.iptv.R
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.torvera.mobile.ui.main.MobileMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.concurrent.thread
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerPlayListsTest {
    /**
     * Only play-list entries carry a positive identifier, and it equals the list's stored id.
     */
    private fun playListEntries(main: MobileMainActivity) =
        main.mainBinding.slider.itemAdapter.adapterItems.filterIsInstance<PrimaryDrawerItem>().filter { it.identifier > 0 }

    @Test
    fun eachListIsAnEntryWithItsCountAndTappingAnotherMakesItCurrent() {
        val news = storeList("News", channel("A"), channel("B"))
        val sport = storeList("Sport", channel("C"))
        val main = startMain()
        waitFor { playListEntries(main).size == 2 }
        val entries = playListEntries(main)
        // Badges show channel counts in stored order: News has two channels, Sport one.
        assertEquals(listOf("2", "1"), entries.map { it.badge?.textString.toString() })
        // Sport, stored last, starts as the current list.
        assertEquals(sport.toLong(), entries.single { it.isSelected }.identifier)

        main.mainBinding.slider.onDrawerItemClickListener!!.invoke(null, entries.first { it.identifier == news.toLong() }, 0)
        // Tapping News moves the view model's filters to that id and leaves the home destination
        // shown.
        waitFor { main.viewModel.filters.value?.id == news }
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun aDeletedListsEntryDropsAndTappingTheCurrentListChangesNothing() {
        val news = storeList("News", channel("A"))
        val sport = storeList("Sport", channel("B"))
        val main = startMain()
        waitFor { playListEntries(main).size == 2 }

        var emissions = 0
        // Observing delivers the current value once, so emissions is 1 before the tap.
        main.viewModel.items.observe(main) { emissions++ }
        waitFor { emissions == 1 }
        val current = playListEntries(main).single { it.identifier == sport.toLong() }
        main.mainBinding.slider.onDrawerItemClickListener!!.invoke(null, current, 0)
        // The sleep gives any delayed reload time to fire; the count must still be 1 afterwards.
        Thread.sleep(600)
        waitFor { true }
        assertEquals(1, emissions)

        val db = appComponent.databaseProvider.get()
        // Room rejects transactions on the main thread, so the raw delete runs on a worker thread
        // that is joined. Ending the transaction lets Room notice the change to play_lists.
        thread { db.runInTransaction { db.openHelper.writableDatabase.execSQL("DELETE FROM play_lists WHERE id = ?", arrayOf(news)) } }.join()
        waitFor { playListEntries(main).map { it.identifier } == listOf(sport.toLong()) }
    }
}
