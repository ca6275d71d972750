/*
 * Exposes the repository's favorites as a lazily built paged LiveData. It is cached in the view
 * model's scope, so observers that reattach after the view is recreated get the pages already
 * loaded.
 */
package com.torvera.mobile.ui.favoriets

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.torvera.data.model.MovieItem
import data.Repository

class FavoritesViewModel @ViewModelInject constructor(
    val repository: Repository
) : ViewModel() {
  val items: LiveData<PagingData<MovieItem>> by lazy {
    // Placeholders are off, so the adapter's itemCount counts only loaded items.
    Pager(PagingConfig(pageSize = 10, prefetchDistance = 10,
      enablePlaceholders = false),
      pagingSourceFactory = FavoritesSourceProvider(this)
    ).liveData.cachedIn(viewModelScope)
  }
}
