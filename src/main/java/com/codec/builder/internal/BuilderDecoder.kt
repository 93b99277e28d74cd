package com.codec.builder.internal

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object BuilderDecoder {
    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
