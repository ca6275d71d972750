package app.playlist.actions

import androidx.arch.core.util.Function
import com.torvera.data.model.PlayListFilters
import com.torvera.mobile.ui.main.MainViewModel

class FilterIdMapper(val viewModel: MainViewModel) : Function<PlayListFilters?, Any?> {
    override fun apply(t: PlayListFilters?): Any? {
        // A null filter pages the playlist with id 0.
        return viewModel.repository.pagedPlayList(t?.id ?: 0)
    }
}
