package data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.torvera.data.model.MovieItem
import com.torvera.data.model.PlayListFilters
import dao.SmartTvDao

class DefaultRepository(private val dao: SmartTvDao) : Repository {
    override fun getItems() = dao.menuPlayLists()

    override fun getLists() = dao.currentPlayList()

    override fun getPlayLists() = dao.playLists()

    override fun pagedPlayList(id: Int) = Pager(PagingConfig(pageSize = 30)) { dao.categories(id) }.liveData

    override fun fetchPlaylists(filters: PlayListFilters?) =
        dao.channels(filters?.id ?: 0, filters?.category.orEmpty(), filters?.query.orEmpty())

    override fun getPlaylist(filters: PlayListFilters) =
        dao.channelList(filters.id ?: 0, filters.category.orEmpty(), filters.query)

    override fun pagingSource() = dao.favorites()

    override suspend fun selectPlayList(id: Int) = dao.selectPlayList(id)

    override suspend fun changeItemFav(movie: MovieItem) = dao.update(movie.copy(isFavorite = !movie.isFavorite))

    override suspend fun insert(movie: MovieItem) = dao.insert(movie)
}
