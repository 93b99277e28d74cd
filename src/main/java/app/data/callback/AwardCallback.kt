package app.data.callback

import com.mc.cpyr.lib_common.dialog.GameAwardType

/** Callback notified of an award amount, an int value and the award's GameAwardType. */
interface AwardCallback {
    fun onAwardGranted(amount: Float, extra: Int, source: GameAwardType)
}
