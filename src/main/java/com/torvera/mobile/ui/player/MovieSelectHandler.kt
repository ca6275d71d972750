/*
 * Switches playback to a tapped item.
 */
package com.torvera.mobile.ui.player

import com.torvera.data.model.MovieItem

class MovieSelectHandler(
    private val activity: MobilePlayerActivity,
) : (MovieItem) -> Unit {
    override fun invoke(item: MovieItem) {
        with(activity) {
            // A null sourceUrl throws here, before any state changes.
            currentUrl = item.sourceUrl!!
            loadStream()
            // The title is set only after the new stream starts loading.
            title = item.title
        }
    }
}
