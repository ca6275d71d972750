/*
 * Supplies playlist paging sources: each invocation asks the view model's repository for a new
 * PagingSource built from the filters fixed at construction.
 */
package com.torvera.mobile.ui.main

import androidx.paging.PagingSource
import com.torvera.data.model.MovieItem
import com.torvera.data.model.PlayListFilters

class FetchPlaylistsAction(private val viewModel: MainViewModel, private val filters: PlayListFilters?) :
    () -> PagingSource<Int, MovieItem> {
    override fun invoke(): PagingSource<Int, MovieItem> {
        return viewModel.repository.fetchPlaylists(filters)
    }
}
