/*
 * Factory that asks the repository for a new paging source each time the pager calls it.
 */
package com.torvera.mobile.ui.favoriets

import androidx.paging.PagingSource
import com.torvera.data.model.MovieItem

class FavoritesSourceProvider(
  private val viewModel: FavoritesViewModel
) : () -> PagingSource<Int, MovieItem> {
  override fun invoke() = viewModel.repository.pagingSource()
}
