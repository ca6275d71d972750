/*
 * Turns a playlist filter, possibly null, into LiveData of paged movie items. Each call builds a
 * new Pager whose pages come from FetchPlaylistsAction for that filter.
 */
package app.playlist.actions

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.torvera.data.model.MovieItem
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.torvera.data.model.PlayListFilters
import com.torvera.mobile.ui.main.FetchPlaylistsAction
import com.torvera.mobile.ui.main.MainViewModel

class PlayListPagerMapper(val viewModel: MainViewModel) :
    Function<PlayListFilters?, LiveData<PagingData<MovieItem>>> {
    override fun apply(t: PlayListFilters?): LiveData<PagingData<MovieItem>> {
        // Pages hold 10 items, prefetch 10 ahead, use no placeholders and start from a null key.
        // cachedIn keeps loaded pages in viewModelScope for the view model's lifetime.
        return Pager(
            PagingConfig(pageSize = 10, prefetchDistance = 10, enablePlaceholders = false),
            null,
            FetchPlaylistsAction(viewModel, t)
        ).liveData.cachedIn(viewModel.viewModelScope)
    }
}
