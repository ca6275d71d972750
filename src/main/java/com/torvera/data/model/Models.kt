/*
 * Room entities and plain values for play lists and channels. A channel points at its list through
 * listId, indexed for per-list queries, and an id of 0 lets Room generate the key on insert.
 * MenuPlayListItem embeds a list's columns beside a count column, and PlayListFilters carries the
 * filter that home and the player apply.
 */
package com.torvera.data.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A stored play list; exactly one is current once any is stored. */
@Entity(tableName = "play_lists")
data class MoviesPlayList(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val url: String,
    val current: Boolean = false,
)

/** A channel of a play list. */
@Entity(tableName = "movies", indices = [Index("listId")])
data class MovieItem(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var title: String? = null,
    var sourceUrl: String? = null,
    var logo: String? = null,
    var categorie: String? = null,
    var listId: Int? = null,
    var isFavorite: Boolean = false,
)

/** A play list with its channel count, for the drawer. */
data class MenuPlayListItem(
    @Embedded val playlist: MoviesPlayList,
    val count: Int,
)

/** What home and the player list: a play list's channels of a category (all when empty), narrowed by a query. */
data class PlayListFilters(
    val id: Int?,
    val category: String?,
    val query: String = "",
)

/**
 * The four ad unit ids, one for each ad format.
 */
data class AdMobConfig(
    val bannerId: String,
    val interstitialId: String,
    val rewardedId: String,
    val nativeId: String,
)
