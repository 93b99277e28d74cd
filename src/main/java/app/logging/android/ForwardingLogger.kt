package app.logging.android

import app.network.client.ValueHolder
import app.crypto.codec.XorBase64Decoder

class ForwardingLogger : ValueHolder<LogSink>(), LogSink {

    var isEnabled: Boolean = true

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!isEnabled)
            return
        val sink = value
        if (sink != null) sink.log(level, tag, message, throwable)
    }

    companion object {
        val instance: ForwardingLogger by lazy { ForwardingLogger() }

        init {
            // Decoded at class load; the result is discarded.
            XorBase64Decoder.decode(byteArrayOf(), 120)
        }
    }

}
