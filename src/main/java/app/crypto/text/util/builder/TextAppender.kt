package app.crypto.text.util.builder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object TextAppender {
    @JvmStatic
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)
}
