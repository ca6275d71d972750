package modules

import android.content.Context

/** Hands the application context to the app component. */
class ContextModule(@JvmField val applicationContext: Context)
