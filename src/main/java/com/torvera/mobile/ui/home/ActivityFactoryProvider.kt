/*
 * Supplies the host activity's default view model factory; requireActivity throws if the fragment
 * is detached.
 */
package com.torvera.mobile.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
