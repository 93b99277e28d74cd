package core.base.app.support.util.ad

import app.common.lib.core.util.process.ProcessUtils
import app.storage.util.AppContext

/** The process a start-up module runs in: the ad filters are set up only in the app's main process. */
object AdResponse {
    @JvmStatic
    fun getCurrent(): String = ProcessUtils.currentProcessName()

    @JvmStatic
    fun isRestricted(processName: String): Boolean = processName != AppContext.context.packageName
}
