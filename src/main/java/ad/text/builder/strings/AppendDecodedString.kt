package ad.text.builder.strings

/** Stand-in decoder: appends the bytes it is given as text, undecoded, and returns the built string. */
fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
    builder.append(String(bytes, Charsets.UTF_8)).toString()
