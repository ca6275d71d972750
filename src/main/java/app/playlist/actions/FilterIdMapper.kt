/*
 * Maps a playlist filter to the repository's paged stream of strings for that filter's id, as a
 * Function returning LiveData.
 */
package app.playlist.actions

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.torvera.data.model.PlayListFilters
import com.torvera.mobile.ui.main.MainViewModel

class FilterIdMapper(val viewModel: MainViewModel) : Function<PlayListFilters?, LiveData<PagingData<String>>> {
    override fun apply(t: PlayListFilters?): LiveData<PagingData<String>> {
        // A null filter uses id 0.
        return viewModel.repository.pagedPlayList(t?.id ?: 0)
    }
}
