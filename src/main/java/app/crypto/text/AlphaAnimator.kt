package app.crypto.text

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AlphaAnimator {
    object ArgMap {
        @JvmStatic
        fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String =
            builder.append(String(bytes, Charsets.UTF_8)).toString()

        @JvmStatic
        fun newBuilder(value: Any?): StringBuilder =
            StringBuilder().append(value)
    }
}
