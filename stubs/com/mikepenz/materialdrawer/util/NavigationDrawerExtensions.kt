// Stand-in for materialdrawer-nav (not served here): only the call MobileMainActivity makes.
package com.mikepenz.materialdrawer.util

import android.view.View
import androidx.navigation.NavController
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

/** Hands every drawer click to [fallBackListener]; none of this app's entries are navigation items. */
fun MaterialDrawerSliderView.setupWithNavController(
    navController: NavController,
    fallBackListener: ((View?, IDrawerItem<*>, Int) -> Boolean)? = null,
) {
    // navController is ignored here, whereas the materialdrawer-nav version navigates when a
    // navigation drawer item is clicked; with no fallBackListener, every click returns false.
    onDrawerItemClickListener = { view, item, position -> fallBackListener?.invoke(view, item, position) ?: false }
}
