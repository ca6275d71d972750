/*
 * Listener for the main screen's NavController that reacts to every destination change the same
 * way, whatever destination or arguments arrive.
 */
package app.playlist.actions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.torvera.mobile.ui.main.MobileMainActivity

/** Closes the drawer once a drawer entry has shown its screen. */
class NavDestinationListener(val activity: MobileMainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // closeDrawers closes every drawer of the layout; when none is open it has no effect.
        activity.mainBinding.drawerLayout.closeDrawers()
    }
}
