/*
 * Completion callback for one stack entry; a cancellation only writes a debug log.
 */
package app.lock.monitor

import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder
import strings.runtime.StringDecoder
import java.util.concurrent.CancellationException

/**
 * 取消监听：任务取消写日志；非取消移除栈条目
 */
class CancelListener(@JvmField val registry: StackHolder, @JvmField val entry: StackHolder.Entry) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        if (t is CancellationException) {
            Logger.log(XorBase64Decoder.decode(byteArrayOf(), 194)).debug(XorBase64Decoder.decode(byteArrayOf(), 161))
        } else {
            // Any other outcome, whether a null throwable or a real failure, logs and then removes
            // this entry from the registry's stack.
            Logger.log(StringDecoder.decode(byteArrayOf(), 236)).debug(StringDecoder.decode(byteArrayOf(), 88))
            registry.stack.remove(entry)
        }
    }
}
