package app.device.rom

import android.os.Build
import app.device.RomChecker

/** Names the phone maker's system (ROM) the app runs on. */
object RomUtils {
    class RomInfo(val romName: String)

    @JvmStatic
    fun getRomInfo(): RomInfo = RomInfo(
        when {
            RomChecker.isRomA() -> "miui"
            RomChecker.isRomB() -> "emui"
            RomChecker.isRomC() -> "coloros"
            RomChecker.isRomD() -> "funtouch"
            else -> Build.MANUFACTURER.lowercase()
        }
    )
}
