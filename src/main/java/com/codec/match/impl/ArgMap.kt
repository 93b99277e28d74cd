package com.codec.match.impl

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun matches(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true
}
