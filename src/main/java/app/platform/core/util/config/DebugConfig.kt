package app.platform.core.util.config

import android.app.Application
import android.content.pm.ApplicationInfo
import app.storage.util.AppContext

/** Whether the app runs as a debuggable build. */
object DebugConfig {
    private var application: Application? = null

    val debug: Boolean
        get() = (application ?: AppContext.application).applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Set up at the start: the debug flag is read from this application. */
    fun setup(application: Application) {
        this.application = application
    }

    /** The debug tools' set-up at attachBaseContext: the same flag source as [setup]. */
    fun attach(application: Application, base: android.content.Context) {
        setup(application)
    }
}
