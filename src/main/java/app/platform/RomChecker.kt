package app.platform

import android.os.Build

/** Tells the phone maker's system apart, for switches the online config sets per ROM. */
object RomChecker {
    class DeviceInfo(val romValue: String)

    private fun maker(name: String) = Build.MANUFACTURER.equals(name, ignoreCase = true)

    @JvmStatic fun isFirstRom() = maker("Xiaomi")
    @JvmStatic fun isSecondRom() = maker("HUAWEI")
    @JvmStatic fun isThirdRom() = maker("OPPO")
    @JvmStatic fun isFourthRom() = maker("vivo")
    @JvmStatic fun isCustomRom() = isFirstRom() || isSecondRom() || isThirdRom() || isFourthRom()
    @JvmStatic fun sdkInt() = Build.VERSION.SDK_INT

    @JvmStatic
    fun deviceInfo() = DeviceInfo(Build.MANUFACTURER.lowercase())
}
