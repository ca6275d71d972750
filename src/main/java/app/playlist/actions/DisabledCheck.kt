package app.playlist.actions

import androidx.core.splashscreen.SplashScreen

class DisabledCheck(predicate: () -> Any?) : SplashScreen.KeepOnScreenCondition {
    /**
     * shouldKeepOnScreen() always returns false, whatever predicate is given.
     */
    override fun shouldKeepOnScreen(): Boolean {
        return false
    }

}
