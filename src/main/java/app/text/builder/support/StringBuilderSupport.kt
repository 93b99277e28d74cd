/*
 * Builds a string step by step: each method appends text read from UTF-8 bytes to the caller's
 * StringBuilder. The append methods then add a value and return the builder for more steps, while
 * complete and finish return the final String.
 */
package app.text.builder.support

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringBuilderSupport {
    /**
     * appendField, appendInt and appendValue do the same thing: value goes in through
     * append(Any?), null as "null".
     */
    @JvmStatic
    fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
