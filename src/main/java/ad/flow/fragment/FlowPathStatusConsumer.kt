/*
 * Maps ad statuses to HookDispatcher events that all carry the flow path's param. Ordinal 3
 * dispatches one event and ordinal 6 dispatches one event, each named from a byte table. Ordinal 4
 * dispatches three names from XorStringDecoder in the order 14, 15, 13. Any other status, or null,
 * dispatches nothing.
 */
package ad.flow.fragment

import app.ad.functional.ValueConsumer
import app.analytics.gate.HookDispatcher
import app.util.strings.XorStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * Holds one FlowPath for its whole lifetime, and every dispatch reuses path.param.
 */
internal class FlowPathStatusConsumer<T>(
    private val path: FlowPath
) : ValueConsumer<T> {

    /**
     * A non-null status that is not an AdStatus makes the cast throw ClassCastException.
     */
    override fun accept(status: T) {
        // AdStatus is matched by ordinal
        when ((status as AdStatus?)?.ordinal) {
            3 -> {
                // Each byte is chained with its predecessor, then the first one is keyed
                val bytes = byteArrayOf()
                for (index in 11 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 225).toByte()
                HookDispatcher.dispatch(String(bytes, Charsets.UTF_8), path.param)
            }
            4 -> {
                HookDispatcher.dispatch(XorStringDecoder.decodeString14(), path.param)
                HookDispatcher.dispatch(XorStringDecoder.decodeString15(), path.param)
                HookDispatcher.dispatch(XorStringDecoder.decodeString13(), path.param)
            }
            6 -> {
                val bytes = byteArrayOf()
                for (index in 18 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 95).toByte()
                HookDispatcher.dispatch(String(bytes, Charsets.UTF_8), path.param)
            }
            else -> Unit
        }
    }
}
