package com.torvera.smarttvaapp

import app.di.BaseApp
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import platform.PlatformApp

class SmartTvApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        PlatformApp.init(this)
        Iconics.init(this)
        Iconics.registerFont(FontAwesome)
    }
}
