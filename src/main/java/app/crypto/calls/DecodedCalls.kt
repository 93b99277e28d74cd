/*
 * Reads each byte array as UTF-8 text and uses it either as the only key of a new map or, together
 * with a target and an argument, as input to invokeByName.
 */
package app.crypto.calls

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object DecodedCalls {
    /**
     * True only for the Boolean true; null, the string "true" or 1 all give false.
     */
    @JvmStatic
    fun checkedFlag(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true

    /**
     * Each call returns a new HashMap holding one entry.
     */
    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, value: Any?, value2: Any?) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, value: Any?, value2: Any?) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }
}
