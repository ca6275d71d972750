/*
 * Runs handleMovieItem for a playlist item on the view model's scope with the IO dispatcher, so
 * the work leaves the main thread and is tied to the view model's lifetime.
 */
package com.torvera.mobile.ui.player

import com.torvera.data.model.MovieItem
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import base.handleMovieItem
import kotlinx.coroutines.Dispatchers

class MovieActionHandler(
    private val activity: MobilePlayerActivity,
) : (MovieItem) -> Unit {
    override fun invoke(item: MovieItem) {
        with(activity) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                handleMovieItem(viewModel, item)
            }
        }
    }
}
