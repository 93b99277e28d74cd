package app.core.task.chain.callback

import app.crash.report.KeyguardChecker
import app.storage.util.AppContext

/** Whether the device is locked (keyguard showing). */
object LockStateChecker {
    @JvmStatic
    fun check(): Boolean = KeyguardChecker.isDeviceLocked(AppContext.context)

    @JvmStatic
    fun isRestricted(): Boolean = check()
}
