package com.support.reflect.call

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ReflectInvoker {
    @JvmStatic
    fun invoke(bytes: ByteArray, key: Int, value: Any?): Any? =
        invokeByName(value, String(bytes, Charsets.UTF_8))
}
