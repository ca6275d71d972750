/*
 * Builds playlist filters from the listId and category entries in the view model's state handle,
 * plus the query, and returns the repository's playlist for them.
 */
package com.torvera.mobile.ui.player

import com.torvera.data.model.PlayListFilters

class PlaylistFetcher(
    private val model: PlayerViewModel,
    private val query: String?,
) {
    operator fun invoke() =
        model.repository.getPlaylist(
            PlayListFilters(
                model.stateHandle["listId"],
                model.stateHandle["category"],
                query.orEmpty(),
            ),
        )
}
