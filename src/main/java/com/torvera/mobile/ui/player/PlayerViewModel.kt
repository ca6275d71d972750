/*
 * Keeps the playlist search query and turns it into repository results.
 */
package com.torvera.mobile.ui.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import data.Repository

class PlayerViewModel(
    val repository: Repository,
    val stateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * It starts with a null value, so the first fetch already runs, with an empty query.
     */
    val query: MutableLiveData<String?> = MutableLiveData(null)

    val results by lazy {
        // Each new query replaces the previous result source.
        query.switchMap { term ->
            PlaylistFetcher(this, term).invoke()
        }
    }
}
