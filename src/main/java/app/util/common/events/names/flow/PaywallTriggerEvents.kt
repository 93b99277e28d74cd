package app.util.common.events.names.flow

/** The flow pages' event names, kept as hidden bytes like the rest of the app's texts. */
object PaywallTriggerEvents {
    /** The hidden bytes' decoder is not in the commit: the bytes stay as given, undecoded (as `XorStringDecoder.decodeInPlace`). */
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }

    @JvmStatic
    fun impressionReadLanguage(): String = byteArrayOf().let { decodeInPlace(it, 0); String(it, Charsets.UTF_8) }

    @JvmStatic
    fun impressionFlowStartRead(): String = byteArrayOf().let { decodeInPlace(it, 0); String(it, Charsets.UTF_8) }
}
