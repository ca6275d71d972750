package com.torvera.mobile.ui.playlists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayListsViewModel(val repository: Repository) : ViewModel() {
    val playLists by lazy { repository.getPlayLists() }

    fun select(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { repository.selectPlayList(id) }
    }
}
