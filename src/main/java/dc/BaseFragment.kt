package dc

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvera.mobile.ui.favoriets.FavoritesFragment
import com.torvera.mobile.ui.home.CategoriesFragment
import com.torvera.mobile.ui.home.HomeFragment
import com.torvera.mobile.ui.playlists.PlayListsFragment
import managers.ActivityManagerSupport

/** The screens' base: injects each from its fragment component, which also builds its view models. */
abstract class BaseFragment(@LayoutRes layout: Int) : Fragment(layout) {
    private val component by lazy { ActivityManagerSupport.fragmentComponent(this) }

    override fun onAttach(context: Context) {
        when (this) {
            is HomeFragment -> component.injectHome(this)
            is CategoriesFragment -> component.injectCategories(this)
            is FavoritesFragment -> component.injectFavorites(this)
            is PlayListsFragment -> component.injectPlaylists(this)
        }
        super.onAttach(context)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = component.getViewModelFactory()
}
