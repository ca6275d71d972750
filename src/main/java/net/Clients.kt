package net

import android.content.Context
import requests.RequestClient

object Clients {
    @JvmStatic
    fun create(context: Context) = RequestClient(30_000)
}
