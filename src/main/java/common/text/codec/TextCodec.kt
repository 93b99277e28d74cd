package common.text.codec

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object TextCodec {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
