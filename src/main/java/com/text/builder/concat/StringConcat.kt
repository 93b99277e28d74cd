package com.text.builder.concat

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object StringConcat {
    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes, Charsets.UTF_8)).append(value)
}
