/*
 * Reads byte arrays as UTF-8 text and uses that text as a prefix, a map key or builder content.
 * create returns a new one-entry map keyed by the text. decodeFormat joins text and value, so a
 * null value yields the text followed by "null".
 */
package app.strings.format.impl

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun create(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(String(bytes, Charsets.UTF_8) to value)

    @JvmStatic
    fun decodeFormat(bytes: ByteArray, key: Int, value: Any?): String =
        String(bytes, Charsets.UTF_8) + value

    @JvmStatic
    fun decodeText(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun newBuilder(value: Any?): StringBuilder =
        StringBuilder().append(value)
}
