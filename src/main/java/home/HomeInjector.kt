package home

import com.torvera.mobile.ui.home.HomeFragment

interface HomeInjector {
    fun injectHome(homeFragment: HomeFragment)
}
