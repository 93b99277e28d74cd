/*
 * Builds strings piece by piece on one StringBuilder. Each byte-array method appends the bytes
 * read as UTF-8 text, then the value where one is passed. The append methods return the same
 * builder for chaining; the finish methods return its whole content and leave the builder filled.
 */
package app.strings.format

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringAppender {
    @JvmStatic
    fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun finishWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    /**
     * For example, value 5 and suffix ')' on a builder holding "f(" give "f(5)".
     */
    @JvmStatic
    fun finishWithChar(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun newBuilder(value: Any?): StringBuilder =
        StringBuilder().append(value)
}
