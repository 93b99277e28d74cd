package app.ad.click.action

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.analytics.gate.HookDispatcher
import app.ad.functional.ValueConsumer
import shield.text.TextDecoder

/**
 * 监听广告状态
 */
internal class AdStatusListener<T>(@JvmField val callback: () -> Unit) : ValueConsumer<Any?> {

    override fun accept(status: Any?) {
        // Branches on the enum ordinal, so reordering AdStatus constants changes behaviour. Null
        // reaches else, and a non-AdStatus value throws ClassCastException.
        when ((status as AdStatus?)?.ordinal) {
            3 -> HookDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 182))
            // Ordinals 6 and 7 both run the callback.
            6, 7 -> callback.invoke()
            else -> Unit
        }
    }

}
