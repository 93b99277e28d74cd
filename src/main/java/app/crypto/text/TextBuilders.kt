/*
 * Each method appends to the caller's StringBuilder, either UTF-8 byte text or a value plus one
 * character, and returns the builder's full content. Repeated calls on one builder therefore
 * accumulate.
 */
package app.crypto.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object TextBuilders {
    /**
     * Example: a builder holding "k", a null value and the suffix '=' give "knull=".
     */
    @JvmStatic
    fun buildWith(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun buildWithDecodedEnd(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
