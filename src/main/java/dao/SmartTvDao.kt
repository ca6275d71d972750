package dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torvera.data.model.MenuPlayListItem
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList

private const val CHANNELS = "SELECT * FROM movies WHERE listId = :listId AND (:category = '' OR categorie = :category) " +
    "AND title LIKE '%' || :query || '%' ORDER BY id"

@Dao
interface SmartTvDao {
    @Query("SELECT play_lists.*, (SELECT COUNT(*) FROM movies WHERE movies.listId = play_lists.id) AS count FROM play_lists ORDER BY id")
    fun menuPlayLists(): LiveData<List<MenuPlayListItem>>

    @Query("SELECT * FROM play_lists ORDER BY id")
    fun playLists(): LiveData<List<MoviesPlayList>>

    @Query("SELECT * FROM play_lists WHERE current = 1 LIMIT 1")
    fun currentPlayList(): LiveData<MoviesPlayList?>

    @Query("SELECT * FROM play_lists WHERE url = :url LIMIT 1")
    suspend fun playListByUrl(url: String): MoviesPlayList?

    @Query("SELECT DISTINCT categorie FROM movies WHERE listId = :listId AND categorie IS NOT NULL ORDER BY categorie")
    fun categories(listId: Int): PagingSource<Int, String>

    @Query(CHANNELS)
    fun channels(listId: Int, category: String, query: String): PagingSource<Int, MovieItem>

    @Query(CHANNELS)
    fun channelList(listId: Int, category: String, query: String): LiveData<List<MovieItem>>

    @Query("SELECT * FROM movies WHERE isFavorite = 1 ORDER BY title")
    fun favorites(): PagingSource<Int, MovieItem>

    @Query("UPDATE play_lists SET current = (id = :id)")
    suspend fun selectPlayList(id: Int)

    @Insert
    suspend fun insertPlayList(playList: MoviesPlayList): Long

    @Query("SELECT sourceUrl FROM movies WHERE listId = :listId AND isFavorite = 1")
    suspend fun favoriteUrls(listId: Int): List<String?>

    @Query("DELETE FROM movies WHERE listId = :listId")
    suspend fun deleteChannels(listId: Int)

    @Insert
    suspend fun insertChannels(channels: List<MovieItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(movie: MovieItem)

    @Update
    suspend fun update(movie: MovieItem)
}
