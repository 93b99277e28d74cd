package app.crypto.anim

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object AlphaAnimator {
    object ArgMap {
        @JvmStatic
        fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
            builder.append(String(bytes, Charsets.UTF_8)).toString()

        @JvmStatic
        fun completeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
            builder.append(String(bytes, Charsets.UTF_8)).toString()
    }
}
