package app.guard.builder.basic

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object SuffixBuilder {
    @JvmStatic
    fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8))

    @JvmStatic
    fun appendTrailing(bytes: ByteArray, key: Int, builder: StringBuilder): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8))
}
