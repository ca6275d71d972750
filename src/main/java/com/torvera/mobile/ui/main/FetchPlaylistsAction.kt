package com.torvera.mobile.ui.main

import com.torvera.data.model.PlayListFilters

/**
 * Filters are fixed at construction; later filter changes don't affect this action.
 */
class FetchPlaylistsAction(private val viewModel: MainViewModel, private val filters: PlayListFilters) :
    () -> Any? {
    override fun invoke(): Any? {
        return viewModel.repository.fetchPlaylists(filters)
    }
}
