package lib.text.format.helper

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object CitySQLHelper {
    @JvmStatic
    fun buildQuery(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun buildSelection(value: Any?, value2: Any?): String =
        value.toString() + value2.toString()
}
