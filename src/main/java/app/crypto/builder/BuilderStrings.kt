package app.crypto.builder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object BuilderStrings {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
