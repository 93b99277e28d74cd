package app.support.format.util

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
