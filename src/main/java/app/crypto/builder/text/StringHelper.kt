package app.crypto.builder.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8))
}
