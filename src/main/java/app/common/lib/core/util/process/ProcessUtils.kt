package app.common.lib.core.util.process

import android.app.Application

object ProcessUtils {
    /** The name of the process this code runs in. */
    @JvmStatic
    fun currentProcessName(): String = Application.getProcessName() ?: ""
}
