package app.common.lib.core.application.base

import android.app.Application
import android.content.Context

/** The part of the Application's life that the app's delegate takes on. */
abstract class BaseAppDelegate(val application: Application) {
    open fun attachBaseContext(base: Context) {}

    open fun prepare() {}

    open fun onCreate() {}

    open fun onLowMemory() {}
}
