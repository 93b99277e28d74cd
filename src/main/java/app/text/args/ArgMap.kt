/*
 * Builds one-entry maps keyed by byte arrays read as UTF-8, and hands a name read the same way to
 * invokeByName along with two values.
 */
package app.text.args

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    fun create(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    fun logEvent(bytes: ByteArray, key: Int, value: Any?, value2: Any?) {
        // Passes value first, then the decoded name, then value2.
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }
}
