package data

import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import dao.SmartTvDao

/** Stores a parsed play list file. */
class PlayListFileRepository(private val dao: SmartTvDao) {
    /**
     * Stores [channels] as the list read from [url] and makes it current. A list already read from
     * the same URL keeps its id and name and gets the new channels in place of its old ones; a
     * channel read again with the same source URL keeps its heart.
     */
    suspend fun store(name: String, url: String, channels: List<MovieItem>): Int {
        val id = dao.playListByUrl(url)?.id ?: dao.insertPlayList(MoviesPlayList(name = name, url = url)).toInt()
        val favorites = dao.favoriteUrls(id).toSet()
        dao.deleteChannels(id)
        dao.insertChannels(channels.map { it.copy(listId = id, isFavorite = it.isFavorite || it.sourceUrl in favorites) })
        dao.selectPlayList(id)
        return id
    }
}
