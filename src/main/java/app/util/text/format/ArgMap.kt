/*
 * Builds message strings. Two methods append UTF-8 text from bytes and then a value to the
 * caller's builder and return the builder's full text. join glues two values around one character,
 * and newBuilder starts a fresh builder holding the byte text.
 */
package app.util.text.format

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun appendTagInfo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendTagMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * Nulls print as "null" through Any?.toString, so join(null, ':', 5) gives "null:5".
     */
    @JvmStatic
    fun join(value: Any?, suffix: Char, value2: Any?): String =
        value.toString() + suffix.toString() + value2.toString()

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))
}
