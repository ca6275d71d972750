package home

import com.torvera.mobile.ui.home.CategoriesFragment

interface CategoriesInjector {
    fun injectCategories(categoriesFragment: CategoriesFragment)
}
