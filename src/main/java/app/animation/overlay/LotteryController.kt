/*
 * Holds a mutable model and a fixed source and reports analytics events derived from them.
 * setModel picks which branch handleModel takes. handleModel logs a model-level event and then,
 * for some source ordinals, a second source-level event through HookDispatcher. requestSource logs
 * the current source's desp and passes the source to a callback synchronously.
 */
package app.animation.overlay

import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import app.common.lib.core.util.log.Logger
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import support.strings.StringDecoder

object LotteryController {
    /**
     * Set to SUSPENSE and never reassigned in this object, so every call to handleModel and
     * requestSource sees this same value.
     */
    private var source= Source.SUSPENSE
    var model = Model.LOTTERY
        private set

    /**
     * The change only affects later calls to handleModel; nothing is logged here.
     */
    fun setModel(model: Model){
        this.model=model
    }
    fun handleModel() {
        // Branches on enum ordinals, so reordering the Model or Source constants changes which
        // events fire; ordinals outside 1 to 3 log nothing.
        when(model.ordinal){
            1 -> {
                HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 10))
                // Source ordinals 1, 6, 7, 8 and 9 each add one event after the model event; any
                // other ordinal leaves only the model event.
                when (source.ordinal){
                    1 ->  {
                        HookDispatcher.logEvent(StringDecoder.decrypt(byteArrayOf(), 20))
                    }
                    6 ->  {
                        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 125))
                    }
                    7 ->   {
                        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 83))
                    }
                    8 ->   {
                        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 173))
                    }
                    9 ->  {
                        // 异或链解码字符串
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (144 xor bytes[0].toInt()).toByte()
                        HookDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
            2 -> {
                HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 7))
                // Unlike the branch above, there is no case for ordinal 7 here, so that source
                // logs only the model event.
                when (source.ordinal){
                    1->  {
                        HookDispatcher.logEvent(StringDecoder.decrypt(byteArrayOf(), 246))
                    }
                    6 ->  {
                        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 122))
                    }
                    8 ->  {
                        HookDispatcher.logEvent(XorBase64Decoder.decode(byteArrayOf(), 242))
                    }
                    9 ->  {
                        // 异或链解码字符串
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (39 xor bytes[0].toInt()).toByte()
                        HookDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> {

                    }
                }
            }
            3 -> {
                // This model sends no model-level event; only source ordinal 9 logs anything.
                if (source.ordinal == 9) {
                    // 异或链解码字符串
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (45 xor bytes[0].toInt()).toByte()
                    HookDispatcher.logEvent(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }

    fun requestSource(consumer: (Source) -> Unit){
        // The consumer runs on the caller's thread before this method returns.
        Logger.tag(LotteryController::class.java.simpleName).write(StringDecoder.decrypt(byteArrayOf(), 150) + source.desp)
        consumer.invoke(source)
    }
}
