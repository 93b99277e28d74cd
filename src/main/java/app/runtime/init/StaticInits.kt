package app.runtime.init

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StaticInits {
    @JvmStatic
    fun run(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
