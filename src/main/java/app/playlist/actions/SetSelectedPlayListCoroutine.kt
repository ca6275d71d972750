/*
 * Waits 350 ms, then asks the repository to select the playlist unless the view model's filters
 * already hold its id.
 */
package app.playlist.actions

import com.torvera.mobile.ui.main.MainViewModel
import kotlinx.coroutines.delay

class SetSelectedPlayListCoroutine(
    val viewModel: MainViewModel,
    val playListId: Int
) {
    suspend operator fun invoke() {
        val waitTimeMs = 350L
        delay(waitTimeMs)
        if (viewModel.filters.value?.id != playListId) {
            viewModel.repository.selectPlayList(playListId)
        }
    }
}
