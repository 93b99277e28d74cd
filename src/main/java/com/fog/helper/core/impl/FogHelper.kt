package com.fog.helper.core.impl

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object FogHelper {
    @JvmStatic
    fun appendDecrypted(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)
}
