package app.text.builder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object BuilderStrings {
    @JvmStatic
    fun render(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
