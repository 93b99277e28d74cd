package app.crypto.builder.strings.core

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
