package app.text.args.map

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object ArgMap {
    @JvmStatic
    fun test(bytes: ByteArray, key: Int, value: Any?): Boolean =
        value == true
}
