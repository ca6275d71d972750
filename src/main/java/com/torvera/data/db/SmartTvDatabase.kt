/*
 * Room database over the play_lists and movies tables, reached through one DAO; exportSchema false
 * writes no schema file.
 */
package com.torvera.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torvera.data.model.MovieItem
import com.torvera.data.model.MoviesPlayList
import dao.SmartTvDao

@Database(entities = [MoviesPlayList::class, MovieItem::class], version = 1, exportSchema = false)
abstract class SmartTvDatabase : RoomDatabase() {
    abstract fun dao(): SmartTvDao
}
