package app.crash.report

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.core.di.baseAppComponent
import app.crypto.codec.XorBase64Decoder

object ProcessManager {
    init {
        XorBase64Decoder.decode(byteArrayOf(), 145)
    }

    @JvmStatic
    fun getActivityManager(): ActivityManager = (baseAppComponent.application.getSystemService(XorBase64Decoder.decode(byteArrayOf(), 187)) ?: baseAppComponent.application.getSystemService(ActivityManager::class.java)) as ActivityManager

    @JvmStatic
    fun getAvailableMemoryMb(): Float {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return (memoryInfo.availMem.toFloat() / 1048576)
    }

    @JvmStatic
    fun getUsedMemoryPercent(): Long {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalMem = memoryInfo.totalMem
        val used = totalMem - memoryInfo.availMem
        return ((used.toFloat() / totalMem.toFloat()) * 100).toLong()
    }

    @JvmStatic
    fun isAppInForeground(): Boolean {
        val application = baseAppComponent.application
        val activityManager = getActivityManager()
        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses != null) {
            for (appProcess in runningAppProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == application.applicationInfo.processName) return true
            }
        }
        return false
    }

    @JvmStatic
    fun getInstalledPackages(): List<PackageInfo>? {
        val packageManager = baseAppComponent.application.packageManager
        val installedPackages = packageManager?.getInstalledPackages(0)
        // Keeps only installed, non-system, non-stopped packages other than this app
        return installedPackages?.filter { packageInfo ->
            val flags: Int = packageInfo.applicationInfo.flags
            val isSystemApp = (flags and ApplicationInfo.FLAG_SYSTEM) != 0
            val isSystemUpdateApp = (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            val isStopped = (flags and ApplicationInfo.FLAG_STOPPED) != 0
            !isSystemApp && !isSystemUpdateApp && !isStopped && packageInfo.packageName != baseAppComponent.application.packageName
        }
    }

    @JvmStatic
    fun killBackgroundApps(): Int {
        return try {
            val activityManager = getActivityManager()
            val installedPackages = getInstalledPackages()
            installedPackages?.forEach { packageInfo ->
                activityManager.killBackgroundProcesses(packageInfo.packageName)
            }
            installedPackages?.size ?: 3
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }
}
