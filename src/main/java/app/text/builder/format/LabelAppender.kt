/*
 * Appends a label read from UTF-8 bytes to a caller's StringBuilder, with or without a value after
 * it.
 */
package app.text.builder.format

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object LabelAppender {
    /**
     * Despite the Int in the name, value is any object, appended by its toString and null as
     * "null".
     */
    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Same appends as appendLabeledInt, but returns the finished String instead of the builder.
     */
    @JvmStatic
    fun appendLabeledString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendPrefixedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)
}
