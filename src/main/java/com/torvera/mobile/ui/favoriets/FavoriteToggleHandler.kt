package com.torvera.mobile.ui.favoriets

import androidx.lifecycle.viewModelScope
import com.torvera.data.model.MovieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteToggleHandler(
  private val fragment: FavoritesFragment
) : (MovieItem) -> Unit {
  override fun invoke(movieItem: MovieItem) {
    val vm = fragment.viewModel
    vm.viewModelScope.launch(Dispatchers.IO) {
      // Writes a copy with isFavorite flipped on the IO dispatcher; the shown item stays as it is.
      vm.repository.insert(movieItem.copy(isFavorite = !movieItem.isFavorite))
    }
  }
}
