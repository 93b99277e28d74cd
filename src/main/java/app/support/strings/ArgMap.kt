package app.support.strings

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, value: Any?): StringBuilder =
        StringBuilder(String(bytes, Charsets.UTF_8))
}
