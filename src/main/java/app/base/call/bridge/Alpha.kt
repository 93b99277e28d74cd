package app.base.call.bridge

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object Alpha {
    @JvmStatic
    fun create(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    fun send(bytes: ByteArray, key: Int, value: Any?, value2: Any?) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }
}
