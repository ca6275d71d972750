/*
 * Ignores the load states and uses the adapter's item count. With zero items the list is hidden
 * and the empty text is shown; otherwise the reverse.
 */
package com.torvera.mobile.ui.favoriets

import android.view.View
import androidx.paging.CombinedLoadStates

class ListVisibilityHandler(
  private val fragment: FavoritesFragment
) : (CombinedLoadStates) -> Unit {
  override fun invoke(states: CombinedLoadStates) {
    val hasItems = fragment.adapter.itemCount > 0
    
    fragment.viewBinding.favoritesRecyclerView.visibility =
      if (hasItems) View.VISIBLE else View.GONE
    
    fragment.viewBinding.favText.visibility =
      if (hasItems) View.GONE else View.VISIBLE
  }
}
