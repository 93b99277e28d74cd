/*
 * Reads byte arrays as UTF-8 text and passes it to invokeByName with a target, appends it to a
 * caller's StringBuilder, or starts a new builder with it.
 */
package app.crypto.text

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    /**
     * Returns whatever invokeByName returns for value and the text.
     */
    @JvmStatic
    fun adapterOf(bytes: ByteArray, key: Int, value: Any?): Any? =
        invokeByName(value, String(bytes, Charsets.UTF_8))

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun builderFor(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))
}
