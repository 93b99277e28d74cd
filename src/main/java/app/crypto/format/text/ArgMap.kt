/*
 * Reads byte arrays as UTF-8 text and appends it, sometimes followed by a value, to the caller's
 * StringBuilder. It then returns either that builder, for chaining, or its full content.
 */
package app.crypto.format.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    /**
     * A null value appends "null".
     */
    @JvmStatic
    fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    /**
     * Example: a builder holding "n=", the bytes of "a" and the value 3 give "n=a3".
     */
    @JvmStatic
    fun decodeWithBuilder(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun decodeWithBuilderAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
