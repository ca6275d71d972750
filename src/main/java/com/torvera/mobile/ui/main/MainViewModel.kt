/*
 * Holds main-screen data drawn from the repository, with every member created lazily so no
 * repository call happens until first access. The filters LiveData starts from an initial
 * PlayListFilters and feeds titles and categories through switchMap, so each new filters value
 * re-runs both mappers against this view model. setCategory is the shown way to change filters.
 */
package com.torvera.mobile.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import app.playlist.actions.FilterIdMapper
import app.playlist.actions.PlayListPagerMapper

import com.torvera.data.model.PlayListFilters

import data.Repository

class MainViewModel(val repository: Repository) : ViewModel() {

    val items by lazy {
        repository.getItems()
    }

    val filters: MutableLiveData<PlayListFilters> by lazy {
        MutableLiveData(PlayListFilters(0, ""))
    }

    val titles by lazy {
        Transformations.switchMap(
            filters,
            PlayListPagerMapper(
                this,
            ),
        )
    }

    val categories by lazy {
        Transformations.switchMap(
            filters,
            FilterIdMapper(
                this,
            ),
        )
    }

    val lists by lazy {
        repository.getLists()
    }

    fun setCategory(category: String) {
        // Assigns only when the category differs, so switchMap does not reload for the same value;
        // if filters holds null, the safe call keeps it null.
        if (filters.value?.category != category) {
            filters.value = filters.value?.copy(category = category)
        }
    }
}
