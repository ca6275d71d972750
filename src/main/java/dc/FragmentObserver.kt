package dc

import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.favoriets.FavoritesFragment
import com.torvera.mobile.ui.home.CategoriesAdapter
import com.torvera.mobile.ui.home.CategoriesFragment

/** Hands a screen's pages to its list. */
class FragmentObserver(private val fragment: BaseFragment) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        when (fragment) {
            is FavoritesFragment -> fragment.adapter.submitData(lifecycle, t as PagingData<MovieItem>)
            is CategoriesFragment -> {
                val list = fragment.binding.categoriesRecyclerView
                val adapter = list.adapter as? CategoriesAdapter ?: CategoriesAdapter(fragment).also { list.adapter = it }
                adapter.submitData(lifecycle, t as PagingData<String>)
            }
        }
    }
}
