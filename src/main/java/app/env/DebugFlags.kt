package app.env

import android.content.pm.ApplicationInfo
import app.storage.util.AppContext

/** Whether the app runs as a debug build, or with debugging forced on by the hidden console's switch. */
object DebugFlags {
    @JvmStatic
    var debugForced = false

    @JvmStatic
    fun isDebugMode(): Boolean = AppContext.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun isDebugForced(): Boolean = debugForced
}
