/*
 * Launcher that installs the splash screen before super.onCreate, as the androidx splash API
 * requires, and injects logger and preferences from its activity component before anything reads
 * them.
 */
package com.torvera.mobile.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import analytics.AnalyticsLogger
import app.playlist.actions.DisabledCheck
import app.playlist.actions.FalseProvider
import com.torvera.mobile.ui.main.MobileMainActivity
import javax.inject.Inject
import managers.ActivityManagerSupport

/** The launcher: stores the device's user agent when none is set, then opens the main screen. */
class MobileSplashActivity : AppCompatActivity() {
    @Inject
    lateinit var logger: AnalyticsLogger
    @Inject
    lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen().setKeepOnScreenCondition(DisabledCheck(FalseProvider))
        ActivityManagerSupport.activityComponent(this).injectSplash(this)
        super.onCreate(savedInstanceState)
        // Stored once; later launches keep whatever value is already saved, even one written
        // elsewhere.
        if (!preferences.contains("user_agent")) {
            preferences.edit().putString("user_agent", WebSettings.getDefaultUserAgent(this)).apply()
        }
        startActivity(Intent(this, MobileMainActivity::class.java))
        // finish drops the splash from the back stack, so back from the main screen does not
        // return here.
        finish()
    }
}
