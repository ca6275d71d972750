/*
 * Declares the injection entry point that supplies a SettingsActivity with its dependencies.
 */
package settings

import com.torvera.mobile.ui.settings.SettingsActivity

interface SettingsInjector {
    fun injectSettings(settingsActivity: SettingsActivity)
}
