package ad.popup.dialog

import app.ad.functional.ValueConsumer
import ad.render.model.AdResult
import app.kots.KotsScreen
import app.analytics.gate.HookDispatcher

internal class PopupResultConsumer<T>(private val owner: EmptyScreenFragment) : ValueConsumer<T> {

    override fun accept(t: T) {

        when ((t as AdResult).status.ordinal) {

            3 -> {
                val dispatcher = HookDispatcher.instance
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (82 xor bytes[0].toInt()).toByte()
                dispatcher.write(String(bytes, Charsets.UTF_8))
            }

            4 -> {
                (owner.activity as? KotsScreen)?.setBlocked(false)
            }

            else -> {}
        }
    }
}
