/*
 * BaseActivity.onCreate calls injectMain before super.onCreate, filling MobileMainActivity's
 * injected fields.
 */
package app.playlist.actions

import com.torvera.mobile.ui.main.MobileMainActivity

interface MainInjector {
    fun injectMain(mobileMainActivity: MobileMainActivity)
}
