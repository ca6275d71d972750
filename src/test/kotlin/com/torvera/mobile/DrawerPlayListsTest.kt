package com.torvera.mobile

import com.alboxplayer.iptv.R
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.torvera.mobile.ui.main.MobileMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerPlayListsTest {
    private fun playListEntries(main: MobileMainActivity) =
        main.mainBinding.slider.itemAdapter.adapterItems.filterIsInstance<PrimaryDrawerItem>().filter { it.identifier > 0 }

    @Test
    fun eachListIsAnEntryWithItsCountAndTappingAnotherMakesItCurrent() {
        val news = storeList("News", channel("A"), channel("B"))
        val sport = storeList("Sport", channel("C"))
        val main = startMain()
        waitFor { playListEntries(main).size == 2 }
        val entries = playListEntries(main)
        assertEquals(listOf("2", "1"), entries.map { it.badge?.textString.toString() })
        assertEquals(sport.toLong(), entries.single { it.isSelected }.identifier)

        main.mainBinding.slider.onDrawerItemClickListener!!.invoke(null, entries.first { it.identifier == news.toLong() }, 0)
        waitFor { main.viewModel.filters.value?.id == news }
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
    }
}
