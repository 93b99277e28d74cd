package com.codec.builder.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object BuilderDecoder {
    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
