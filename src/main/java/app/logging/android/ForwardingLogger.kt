package app.logging.android

import app.network.client.ValueHolder
import app.crypto.codec.XorBase64Decoder

class ForwardingLogger : ValueHolder<LogSink>(), LogSink {

    var isEnabled: Boolean = true

    /** The sink the log is forwarded to. */
    var logger: LogSink?
        get() = value
        set(sink) { value = sink }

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
