package app.crypto.format

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AlphaAnimator {
    object ArgMap {
        @JvmStatic
        fun buildErrorDetail(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

        @JvmStatic
        fun buildErrorMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
    }
}
