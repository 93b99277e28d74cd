package com.guard.call.reflect.impl

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ReflectCalls {
    @JvmStatic
    fun invokeForResult(bytes: ByteArray, key: Int, value: Any?): Any? =
        invokeByName(value, String(bytes, Charsets.UTF_8))

    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int, value: Any?, value2: Int) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }
}
