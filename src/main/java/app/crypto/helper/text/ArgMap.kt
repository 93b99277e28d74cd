/*
 * Concatenates two values as text, tests for the Boolean true, and starts a StringBuilder from
 * UTF-8 bytes.
 */
package app.crypto.helper.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    /**
     * Nulls become "null", so concat(null, 1) is "null1".
     */
    @JvmStatic
    fun concat(value: Any?, value2: Any?): String =
        value.toString() + value2.toString()

    /**
     * Only the Boolean true passes; "true" or 1 give false.
     */
    @JvmStatic
    fun isTrue(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true

    @JvmStatic
    fun newLabelBuilder(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))

    @JvmStatic
    fun newTextBuilder(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))
}
