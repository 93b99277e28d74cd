package app.device

import android.os.Build

/** Tells the phone maker's system apart, to pick the system property that holds its ROM version. */
object RomChecker {
    private fun maker(vararg names: String) = names.any { Build.MANUFACTURER.equals(it, ignoreCase = true) }

    @JvmStatic fun isRomA() = maker("Xiaomi")
    @JvmStatic fun isRomB() = maker("HUAWEI", "HONOR")
    @JvmStatic fun isRomC() = maker("OPPO")
    @JvmStatic fun isRomD() = maker("vivo")
    @JvmStatic fun isCustomRom() = isRomA() || isRomB() || isRomC() || isRomD()
    @JvmStatic fun sdkInt() = Build.VERSION.SDK_INT
}
