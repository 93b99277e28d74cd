package app.base.common.core.util.apk

import android.content.Context
import android.content.pm.ApplicationInfo
import java.util.Locale

/** The application info of the APK file at [path], or null when it is not a readable package. */
fun getAppInfo(context: Context, path: String): ApplicationInfo? {
    val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
    info.sourceDir = path
    info.publicSourceDir = path
    return info
}

object FileSizeUtils {
    /** A byte count as text: B, KB, MB or GB with one decimal above bytes. */
    fun getFileSize(size: Long): String {
        if (size < 1024) return "${size}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit])
    }
}
