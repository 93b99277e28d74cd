/*
 * Reads byte arrays as UTF-8 text and returns it, or appends it to a caller's StringBuilder and
 * returns that builder's whole content.
 */
package app.crypto.codec

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringDecryptorHelper {
    /**
     * Example: a builder holding "id=" and the bytes of "7" give "id=7", and the builder keeps the
     * added text.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)

    /**
     * A null value starts the builder with "null".
     */
    @JvmStatic
    fun newBuilder(value: Any?): StringBuilder =
        StringBuilder().append(value)
}
