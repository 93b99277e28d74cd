package app.crypto.reflect

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AlphaAnimator {
    object ArgMap {
        @JvmStatic
        fun invokeForBoolean(bytes: ByteArray, key: Int, value: Any?): Boolean =
            value == true

        @JvmStatic
        fun invokeWithInt(bytes: ByteArray, key: Int, value: Any?, value2: Int) {
            invokeByName(value, String(bytes, Charsets.UTF_8), value2)
        }
    }
}
