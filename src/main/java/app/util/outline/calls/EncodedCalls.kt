package app.util.outline.calls

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object EncodedCalls {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int, value: Any?, value2: Int) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }
}
