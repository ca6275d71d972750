/*
 * Declares the injection entry point that supplies a MobileSplashActivity with its dependencies.
 */
package splash

import com.torvera.mobile.ui.MobileSplashActivity

interface SplashInjector {
    fun injectSplash(mobileSplashActivity: MobileSplashActivity)
}
