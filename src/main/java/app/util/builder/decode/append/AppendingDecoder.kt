package app.util.builder.decode.append

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AppendingDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
