package app.util.view.alpha

import app.util.reflect.call.core.invokeByName

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AlphaAnimator {
    @JvmStatic
    fun animateAlpha(bytes: ByteArray, key: Int, value: Any?, value2: Float) {
        invokeByName(value, String(bytes, Charsets.UTF_8), value2)
    }
}
