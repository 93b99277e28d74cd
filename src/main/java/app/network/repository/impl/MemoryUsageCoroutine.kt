/*
 * Waits two seconds, kills background apps and returns the relative gain in available memory; 400
 * to 500 MB gives 0.25.
 */
package app.network.repository.impl

import app.crash.report.ProcessManager as MemoryHelper
import kotlinx.coroutines.delay

class MemoryUsageCoroutine {
    suspend fun run(): Float {
        delay(2000)
        val before = MemoryHelper.getAvailableMemoryMb()
        MemoryHelper.killBackgroundApps()
        val after = MemoryHelper.getAvailableMemoryMb()
        val percent = (after - before) / before
        return percent
    }

}
