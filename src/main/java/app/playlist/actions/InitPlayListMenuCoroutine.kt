package app.playlist.actions

import com.alboxplayer.iptv.R
import com.torvera.data.model.MenuPlayListItem
import com.torvera.mobile.ui.main.MobileMainActivity
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.materialdrawer.util.removeItems
import f7.ft1
import id.a_2
import id.b_2
import id.c_2
import id.e_2
import ld.k_2

/**
 * Syncs the slider's playlist entries with playLists. It drops a stale entry, adds missing ones,
 * then selects the current playlist.
 */
class InitPlayListMenuCoroutine(val playLists: List<MenuPlayListItem>, val activity: MobileMainActivity) {
    suspend operator fun invoke() {
        val mItems = playLists.map { menu->
            a_2().apply {
                b = b_2().apply {
                    b = R.color.white
                }
                c = c_2().apply {
                    a = 5
                }

                a = b_2().apply {
                    b = R.color.black
                }

            }.let {
                k_2().apply {
                    androidx.appcompat.widget.k_2.n(this, menu.playlist.name)
                    a = menu.playlist.id.toLong()
                    ft1.B(this, FontAwesome.Icon.faw_file)
                    d = menu.playlist.current
                    q = e_2("${menu.count}")

                    r = it
                }
            }
        }

        with(activity) {
            // An entry is stale when it is in none of in_items, playlists_items or the newly built
            // mItems.
            mainBinding.slider.itemAdapter.g.a().filter {
                !menuItemsProvider.in_items.contains(it) and !menuItemsProvider.playlists_items.contains(it) and !mItems.contains(
                    it
                )
            }.let {
                // drop the stale playlist entry with the highest identifier
                if (it.isNotEmpty()) mainBinding.slider.removeItems(it.maxOf { item -> item.b() })
            }

            // Entries already in the slider are skipped, so repeated emissions do not add
            // duplicates.
            mItems.asSequence().filter {
                i.b_2.h(mainBinding.slider, it.b()) == null
            }.toList().let {
                if (it.isNotEmpty()) mainBinding.slider.itemAdapter.h(it)
            }

            mItems.filter {
                it.e()
            }.also {
                // Only the first current playlist is selected. Passing false keeps setSelection
                // from firing that item's click handling.
                if (it.isNotEmpty()) {
                    mainBinding.slider.selectExtension.l()
                    mainBinding.slider.setSelection(it.first().b(), false)
                }
            }
        }


    }


}
