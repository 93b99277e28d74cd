package codec.strings

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
fun decodeStringV0(bytes: ByteArray, key: Int): String =
    String(bytes, Charsets.UTF_8)
