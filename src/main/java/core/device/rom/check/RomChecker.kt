package core.device.rom.check

import android.os.Build

/** The ROM whose own background handling finishes the app's screens (MIUI). */
object RomChecker {
    @JvmStatic
    fun isRom(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
}
