/*
 * Suspending action that passes one movie to the repository's changeItemFav, so call it from a
 * coroutine.
 */
package app.playlist.actions

import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.main.MainViewModel

class ChangeItemFavCoroutine(
    val viewModel: MainViewModel,
    val movie: MovieItem
) {
    suspend operator fun invoke() {
        viewModel.repository.changeItemFav(movie)
    }
}
