/*
 * Supplies the host activity's view model store, so view models are activity-scoped.
 */
package com.torvera.mobile.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke() = fragment.requireActivity().viewModelStore
}
