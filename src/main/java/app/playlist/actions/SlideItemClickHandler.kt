/*
 * Dispatches slider item clicks on the DrawerAction found in the item's tag. The list and
 * favorites entries log and navigate, settings only navigates, the rate entry opens the store
 * listing and Other does nothing. Playlist entries select their playlist in the background while
 * the home fragment is shown at once.
 */
package app.playlist.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import com.alboxplayer.iptv.R
import com.torvera.mobile.ui.main.MobileMainActivity
import drawer.DrawerAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

class SlideItemClickHandler(val activity: MobileMainActivity) : (View?, IDrawerItem<*>, Int) -> Boolean {
    override operator fun invoke(v: View?, item: IDrawerItem<*>, currentPosition: Int): Boolean {
        with(activity) {
            // as? turns a missing or foreign tag into null, and the playlist branch handles that
            // null.
            when (item.tag as? DrawerAction) {
                DrawerAction.PlayLists -> {
                    logger.log("open playlists", null)
                    navigateTo(R.id.playListsFragment)
                }

                DrawerAction.Favorites -> {
                    logger.log("open favorites", null)
                    navigateTo(R.id.favoritesFragment)
                }

                DrawerAction.Settings -> {
                    navigateTo(R.id.action_open_settings)
                }

                DrawerAction.RateApp -> {
                    logger.log("rate app", null)

                    val appPackageName = getString(R.string.app_package_name)
                    val goToMarket = Intent(Intent.ACTION_VIEW)
                    goToMarket.data = Uri.parse("market://details?id=$appPackageName")
                    // startActivity throws when no app handles the market scheme, so the web store
                    // address is tried instead.
                    try {
                        startActivity(goToMarket)
                    } catch (e: Exception) {
                        goToMarket.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        startActivity(goToMarket)
                    }
                }

                DrawerAction.Other -> {
                }

                DrawerAction.PlayList, null -> {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // The identifier holds the playlist id set by InitPlayListMenuCoroutine.
                        // The selection runs on IO so that its 350 ms wait does not hold up
                        // navigation.
                        SetSelectedPlayListCoroutine(viewModel, item.identifier.toInt()).invoke()
                    }
                    navigateTo(R.id.homeFragment)
                }
            }
            // Every branch that completes returns true, which marks the click as consumed.
            return true
        }
    }

}
