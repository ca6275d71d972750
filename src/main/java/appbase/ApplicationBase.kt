package appbase

import android.app.Application

/** The Application every app of this code base starts from. */
abstract class ApplicationBase : Application()
