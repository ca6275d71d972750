package data

import android.content.Context
import modules.ContextModule

object ContextProvider {
    @JvmStatic
    fun provideContext(module: ContextModule): Context = module.applicationContext
}
