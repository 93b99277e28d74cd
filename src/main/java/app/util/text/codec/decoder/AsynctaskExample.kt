package app.util.text.codec.decoder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AsynctaskExample {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
