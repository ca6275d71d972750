/*
 * Builds one PrimaryDrawerItem per menu playlist and reconciles the activity's slider with them.
 * Entries held in menuItemsProvider's drawerItems or stickyDrawerItems are never removed. Drawer
 * identifiers carry the playlist id, which lets the add step match existing slider entries and
 * lets a later click find its playlist.
 */
package app.playlist.actions

import com.alboxplayer.iptv.R
import com.torvera.data.model.MenuPlayListItem
import com.torvera.mobile.ui.main.MobileMainActivity
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.materialdrawer.holder.BadgeStyle
import com.mikepenz.materialdrawer.holder.ColorHolder
import com.mikepenz.materialdrawer.holder.DimenHolder
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.nameText
import com.mikepenz.materialdrawer.util.getDrawerItem
import com.mikepenz.materialdrawer.util.removeItems
import util.DrawerIcons

/**
 * Syncs the slider's playlist entries with playLists. It drops stale entries, adds missing ones,
 * then selects the current playlist.
 */
class InitPlayListMenuCoroutine(val playLists: List<MenuPlayListItem>, val activity: MobileMainActivity) {
    suspend operator fun invoke() {
        // Each playlist gets its own BadgeStyle, with white text on black and 5dp corners.
        val mItems = playLists.map { menu->
            BadgeStyle().apply {
                textColor = ColorHolder.fromColorRes(R.color.white)
                corners = DimenHolder.fromDp(5)

                color = ColorHolder.fromColorRes(R.color.black)

            }.let {
                PrimaryDrawerItem().apply {
                    nameText = menu.playlist.name
                    identifier = menu.playlist.id.toLong()
                    DrawerIcons.setIcon(this, FontAwesome.Icon.faw_file)
                    isSelected = menu.playlist.current
                    // The badge shows the item count as text, so a count of 12 reads "12".
                    badge = StringHolder("${menu.count}")

                    badgeStyle = it
                }
            }
        }

        with(activity) {
            // An entry is stale when it is in none of drawerItems, stickyDrawerItems or the newly built
            // mItems.
            mainBinding.slider.itemAdapter.adapterItems.filter {
                !menuItemsProvider.drawerItems.contains(it) and !menuItemsProvider.stickyDrawerItems.contains(it) and !mItems.contains(
                    it
                )
            }.let {
                // drop every stale playlist entry
                if (it.isNotEmpty()) mainBinding.slider.removeItems(*it.map { item -> item.identifier }.toLongArray())
            }

            mItems.asSequence().filter {
                // Only items whose identifier the slider does not already hold are appended to the
                // adapter.
                mainBinding.slider.getDrawerItem(it.identifier) == null
            }.toList().let {
                if (it.isNotEmpty()) mainBinding.slider.itemAdapter.add(it)
            }

            mItems.filter {
                it.isSelected
            }.also {
                if (it.isNotEmpty()) {
                    // Deselecting first leaves a single highlighted entry. setSelection with false
                    // does not fire the click listener, so no navigation or playlist selection
                    // runs here.
                    mainBinding.slider.selectExtension.deselect()
                    // If several playlists are flagged current, the first in list order is
                    // selected.
                    mainBinding.slider.setSelection(it.first().identifier, false)
                }
            }
        }


    }


}
