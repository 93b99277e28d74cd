package ads.base.common.text.strings

/** Stand-in decoder: returns the bytes it is given as text, undecoded. */
object SystemStrings {
    @JvmStatic
    fun batteryStateAction(): String =
        ""

    @JvmStatic
    fun chargingOffAction(): String =
        ""

    @JvmStatic
    fun chargingOnAction(): String =
        ""

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String =
        String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun levelExtra(): String =
        ""
}
