/*
 * Logs a channel click tagged as opened from favorites, then starts the player activity with the
 * tapped item's source URL, title, category and list id.
 */
package com.torvera.mobile.ui.favoriets

import androidx.core.os.bundleOf
import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.player.MobilePlayerActivity

class ChannelClickHandler(
  private val fragment: FavoritesFragment
) : (MovieItem) -> Unit {
  override fun invoke(movieItem: MovieItem) {
    fragment.logger.logEvent(
      "channel click",
      bundleOf("open_from" to "favorites")
    )
    
    MobilePlayerActivity.start(
      fragment.requireContext(),
      movieItem.sourceUrl!!,
      movieItem.title,
      movieItem.categorie,
      movieItem.listId
    )
  }
}
