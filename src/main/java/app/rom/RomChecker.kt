package app.rom

import android.os.Build

/** Tells the phone maker's system apart where the app must act differently on it. */
object RomChecker {
    @JvmStatic
    fun isMiui() = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)

    /** MIUI needs a moment after its activities are finished in the background. */
    @JvmStatic
    fun needsDelay() = isMiui()
}
