package com.torvera.mobile.ui.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.alboxplayer.iptv.R
import javax.inject.Inject
import managers.ActivityManagerSupport

/** Edits the user agent sent with downloads and the token appended to stream URLs. */
class SettingsActivity : AppCompatActivity(R.layout.activity_settings) {
    @Inject
    lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityManagerSupport.activityComponent(this).injectSettings(this)
        super.onCreate(savedInstanceState)
        val userAgent = findViewById<EditText>(R.id.user_agent)
        val token = findViewById<EditText>(R.id.channels_token)
        userAgent.setText(preferences.getString("user_agent", ""))
        token.setText(preferences.getString("channels_token", ""))
        findViewById<android.view.View>(R.id.save_settings).setOnClickListener {
            preferences.edit()
                .putString("user_agent", userAgent.text.toString())
                .putString("channels_token", token.text.toString())
                .apply()
            finish()
        }
    }
}
