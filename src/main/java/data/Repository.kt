package data

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.torvera.data.model.MenuPlayListItem
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import com.torvera.data.model.PlayListFilters

/** The stored play lists and channels, as every view model reads and changes them. */
interface Repository {
    /** Every play list with its channel count. */
    fun getItems(): LiveData<List<MenuPlayListItem>>

    /** The current play list. */
    fun getLists(): LiveData<MoviesPlayList?>

    fun getPlayLists(): LiveData<List<MoviesPlayList>>

    /** The categories of play list [id], paged. */
    fun pagedPlayList(id: Int): LiveData<PagingData<String>>

    fun fetchPlaylists(filters: PlayListFilters?): PagingSource<Int, MovieItem>

    fun getPlaylist(filters: PlayListFilters): LiveData<List<MovieItem>>

    /** The favourite channels. */
    fun pagingSource(): PagingSource<Int, MovieItem>

    suspend fun selectPlayList(id: Int)

    suspend fun changeItemFav(movie: MovieItem)

    suspend fun insert(movie: MovieItem)
}
