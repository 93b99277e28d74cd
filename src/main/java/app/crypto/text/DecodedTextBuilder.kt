/*
 * Appends UTF-8 text from a byte array, sometimes followed by a value, to the caller's
 * StringBuilder. The variants differ only in returning the builder or its content.
 */
package app.crypto.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object DecodedTextBuilder {
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendDecodedWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    /**
     * Example: a builder holding "x", the bytes of "y" and a null value give "xynull".
     */
    @JvmStatic
    fun appendDecodedWithString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
