package app.base.util

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AlphaAnimator {
    object ArgMap {
        @JvmStatic
        fun concat(value: Any?, value2: Any?): StringBuilder =
            StringBuilder().append(value).append(value2)
    }
}
