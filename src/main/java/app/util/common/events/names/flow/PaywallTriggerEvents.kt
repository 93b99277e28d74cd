package app.util.common.events.names.flow

/** The flow pages' event names, kept as hidden bytes like the rest of the app's texts. */
object PaywallTriggerEvents {
    /** Undoes the chained XOR in place: from the end each byte with the one before it, then the first with [key]. */
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
    }

    @JvmStatic
    fun impressionReadLanguage(): String = byteArrayOf().let { decodeInPlace(it, 0); String(it, Charsets.UTF_8) }

    @JvmStatic
    fun impressionFlowStartRead(): String = byteArrayOf().let { decodeInPlace(it, 0); String(it, Charsets.UTF_8) }
}
