package player

import com.torvera.mobile.ui.player.MobilePlayerActivity

interface PlayerInjector {
    fun injectPlayer(mobilePlayerActivity: MobilePlayerActivity)
}
