/*
 * Opens the about screen when a drawer profile entry is clicked. It closes the drawer, fills a
 * LibsBuilder with the app name and the field names of the com.torvera.mobile string resource
 * class, and then navigates along action_about_app with the builder as the argument.
 */
package app.playlist.actions

import android.os.Bundle
import android.view.View
import com.alboxplayer.iptv.R
import com.torvera.mobile.ui.main.MobileMainActivity
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.util.toStringArray
import com.mikepenz.materialdrawer.model.interfaces.IProfile

class AboutAppClickListener(val activity: MobileMainActivity) : (View, IProfile, Boolean) -> Boolean {
    override operator fun invoke(v: View, item: IProfile, checked: Boolean): Boolean {
        activity.mainBinding.drawerLayout.closeDrawers()
        LibsBuilder().let {
            it.apply {
                aboutAppName = activity.getString(R.string.app_name)
                fields = com.torvera.mobile.R.string::class.java.fields.toStringArray()
            }
            with(activity) {
                // The LibsBuilder is passed as a Serializable under the key "data", so the
                // destination must read that key.
                navController.navigate(R.id.action_about_app, Bundle().apply {
                    putSerializable("data", it)
                })
            }
        }
        // Returning true reports the click as consumed.
        return true
    }
}
