package app.runtime.reflect.impl

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ReflectionHelper {
    @JvmStatic
    fun invoke(bytes: ByteArray, key: Int, value: Any?, value2: Int) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }
}
