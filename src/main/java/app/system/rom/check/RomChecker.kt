package app.system.rom.check

import android.os.Build

/** Tells the phone maker's system apart, to pick the launcher of its own auto-start and settings pages. */
object RomChecker {
    private fun maker(vararg names: String) = names.any { Build.MANUFACTURER.equals(it, ignoreCase = true) }

    @JvmStatic fun isBrandSettingsRom() = maker("HUAWEI", "HONOR")
    @JvmStatic fun isAutoStartRom() = maker("Xiaomi")
    @JvmStatic fun isAutoStartSettingsRom() = maker("vivo")
    @JvmStatic fun isOemAutoStartRom() = maker("OPPO", "realme", "OnePlus")
}
