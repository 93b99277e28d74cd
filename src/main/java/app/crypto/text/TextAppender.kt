/*
 * Appends UTF-8 byte text, a value, or a value plus one character to the caller's StringBuilder
 * and returns the builder's full content.
 */
package app.crypto.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object TextAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    /**
     * A null value adds "null" after the text.
     */
    @JvmStatic
    fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * Example: a builder holding "a", the value 5 and the suffix ';' give "a5;".
     */
    @JvmStatic
    fun appendWithChar(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun endWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
