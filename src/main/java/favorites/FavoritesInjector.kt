package favorites

import com.torvera.mobile.ui.favoriets.FavoritesFragment

interface FavoritesInjector {
    fun injectFavorites(favoritesFragment: FavoritesFragment)
}
