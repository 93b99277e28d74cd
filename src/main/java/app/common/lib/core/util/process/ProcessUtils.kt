package app.common.lib.core.util.process

import android.app.Application
import android.content.Context

object ProcessUtils {
    /** The name of the process this code runs in. */
    @JvmStatic
    fun currentProcessName(): String = Application.getProcessName() ?: ""

    /** The name of the process [context] runs in. */
    @JvmStatic
    fun getProcessName(context: Context): String = currentProcessName()
}
