package app.strings.builder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object TextBuilder {
    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))
}
