package com.fog.strings.core.impl

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringFog {
    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)
}
