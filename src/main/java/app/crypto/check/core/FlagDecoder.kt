package app.crypto.check.core

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object FlagDecoder {
    @JvmStatic
    fun decodeFlag(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true
}
