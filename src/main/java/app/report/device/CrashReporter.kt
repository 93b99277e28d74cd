/*
 * Implements EventTracker by writing each event, and optionally its parameters, as one text line
 * to a Logger writer created anew on every call.
 */
package app.report.device

import app.base.log.Logger
import app.bridge.router.EventTracker
import app.crypto.builder.DecodeAppender
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder

class CrashReporter : EventTracker {

    fun getLogger(): Logger.LogWriter {
        return Logger.create(StringDecoder.decode(byteArrayOf(), 61))
    }

    override fun logEvent(eventName: String) {
        // The decoded prefix goes directly before the event name, and no separator is added here.
        getLogger().write("${StringDecoder.decode(byteArrayOf(), 173)}$eventName")
    }

    override fun logEventWithParams(eventName: String, params: Map<String, String>) {
        val logger = getLogger()
        val builder = StringBuilder()
        // 解码前缀并与事件名一起写入 builder
        DecodeAppender.appendDecoded(byteArrayOf(), 112, builder, eventName)
        // The line reads: prefix and name, a second decoded piece, the map's toString form, then a
        // closing bracket.
        logger.write(
            builder.append(XorBase64Decoder.xorDecode(byteArrayOf(), 252))
                .append(params)
                .append(']')
                .toString()
        )
    }
}
