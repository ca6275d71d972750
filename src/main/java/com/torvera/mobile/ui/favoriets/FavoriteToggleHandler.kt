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
      // Flips isFavorite on the item in place, then writes it back on the IO dispatcher.
      vm.repository.insert(movieItem.apply {
        isFavorite = !isFavorite
      })
    }
  }
}
