package com.crypto.builder.xor.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object BuilderDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
