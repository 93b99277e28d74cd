package app.crypto.concat.builder

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringConcatHelper {
    @JvmStatic
    fun concatDecrypted(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
