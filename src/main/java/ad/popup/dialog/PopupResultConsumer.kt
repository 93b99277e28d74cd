/*
 * Reacts to an ad result by the ordinal of its status. Ordinal 3 dispatches an event name through
 * HookDispatcher, ordinal 4 unblocks a KotsScreen host activity, and every other status is
 * ignored.
 */
package ad.popup.dialog

import app.ad.functional.ValueConsumer
import ad.render.model.AdResult
import app.kots.KotsScreen
import app.analytics.gate.HookDispatcher
import app.lockscreen.ui.AnimationGuideFragment as EmptyScreenFragment

internal class PopupResultConsumer<T>(private val owner: EmptyScreenFragment) : ValueConsumer<T> {

    override fun accept(t: T) {

        // The cast throws ClassCastException for anything that is not an AdResult. Matching on
        // ordinals ties each branch to the declaration order of the status values.
        when ((t as AdResult<*>).status.ordinal) {

            3 -> {
                val dispatcher = HookDispatcher
                val bytes = byteArrayOf()
                // This is the same backward XOR chain as in PopupCloseListener, with 82 as the key
                // for the first byte.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (82 xor bytes[0].toInt()).toByte()
                dispatcher.dispatch(String(bytes, Charsets.UTF_8))
            }

            4 -> {
                (owner.activity as? KotsScreen)?.setBlocked(false)
            }

            else -> {}
        }
    }
}
