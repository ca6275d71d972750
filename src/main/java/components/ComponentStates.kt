package components

import android.content.ComponentName
import android.content.pm.PackageManager

object ComponentStates {
    /** Sets [component]'s enabled [state] without killing the app. */
    fun setEnabledState(packageManager: PackageManager, component: ComponentName, state: Int) =
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)
}
