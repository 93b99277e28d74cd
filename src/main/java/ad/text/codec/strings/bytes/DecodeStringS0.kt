package ad.text.codec.strings.bytes

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
fun decodeStringS0(bytes: ByteArray, key: Int): String =
    String(bytes, Charsets.UTF_8)
