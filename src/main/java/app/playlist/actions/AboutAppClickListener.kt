package app.playlist.actions

import android.os.Bundle
import android.view.View
import com.alboxplayer.iptv.R
import com.torvera.mobile.ui.main.MobileMainActivity
import items.e_2
import pc.b_2

class AboutAppClickListener(val activity: MobileMainActivity) {
    operator fun invoke(v: View, item: e_2, checked: Boolean): Boolean {
        activity.mainBinding.drawerLayout.d(false)
        b_2().let {
            it.apply {
                g = activity.getString(R.string.app_name)
                a = androidx.appcompat.widget.k_2.q(com.torvera.mobile.R.string::class.java.fields)
            }
            with(activity) {
                // The b_2 object is passed as a Serializable under the key "data", so the
                // destination must read that key.
                navController.navigate(R.id.action_about_app, Bundle().apply {
                    putSerializable("data", it)
                })
            }
        }
        // Reports the click as handled.
        return true
    }
}
