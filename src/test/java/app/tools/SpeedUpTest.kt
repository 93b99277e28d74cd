/*
 * Checks the process manager's memory clean-up against Robolectric's package and activity
 * managers. Of three installed packages, only the one with no flags may be killed. The memory
 * figures follow from the shadow's memory info.
 */
package app.tools

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import app.crash.report.ProcessManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedUpTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Registers an installed package with the given application flags.
     */
    private fun install(name: String, flags: Int) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
        })
    }

    @Test
    fun killsBackgroundUserAppsOnlyAndReportsMemory() {
        install("com.example.user", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)
        install("com.example.stopped", ApplicationInfo.FLAG_STOPPED)
        val am = context.getSystemService(ActivityManager::class.java)
        // Total is 4 MiB and 1 MiB is free, so used is 3/4 = 75%, and 2^20 free bytes give 1.0 MB.
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4L shl 20; availMem = 1L shl 20 })

        assertEquals(1, ProcessManager.killBackgroundApps())
        // The shadow keeps the package last passed to killBackgroundProcesses.
        assertEquals("com.example.user", shadowOf(am).backgroundPackage)
        assertEquals(75L, ProcessManager.getUsedMemoryPercent())
        assertEquals(1.0f, ProcessManager.getAvailableMemoryMb(), 0.001f)
    }
}
