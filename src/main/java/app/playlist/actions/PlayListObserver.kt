/*
 * Routes LiveData updates into the activity, and kind chooses how the untyped value is read. A
 * menu playlist list starts InitPlayListMenuCoroutine on the main dispatcher because it changes
 * the slider. A current playlist moves the view model's filters to that playlist. Null values do
 * nothing.
 */
package app.playlist.actions

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.torvera.data.model.MenuPlayListItem
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.ui.main.MobileMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayListObserver(
    val activity: MobileMainActivity,
    val kind: Int
) : Observer<Any?> {
    // kind 0 observes the menu playlists, any other kind the current playlist
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val list = t as List<MenuPlayListItem>?
                list?.let {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        InitPlayListMenuCoroutine(it, activity).invoke()
                    }
                }
            }

            else -> {
                val plist = t as MoviesPlayList?
                plist?.let {
                    // Comparing ids first avoids re-posting filters for the playlist already
                    // selected.
                    if (activity.viewModel.filters.value?.id != it.id) {
                        activity.viewModel.filters.postValue(activity.viewModel.filters.value?.copy(it.id, ""))
                    }
                }
            }
        }
    }

}
