package app.platform.core.util.config

import android.content.pm.ApplicationInfo
import app.storage.util.AppContext

/** Whether the app runs as a debuggable build. */
object DebugConfig {
    val debug: Boolean
        get() = AppContext.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
