/*
 * Supplies the keys under which IntentLauncher.launch stores its settings in SettingsHolder, each
 * decoded when the object first initializes, plus the plain FLOW_PATH constant. Fields initialize
 * top to bottom, with the init block running between extraE and extraF. FLOW_PATH is a const val,
 * so it is inlined at compile time and does not trigger that initialization.
 */
package app.router.intent

import app.crypto.args.ArgMap
import app.crypto.codec.XorBase64Decoder
import app.util.strings.XorStringDecoder

object ExtraKeys {
    @JvmField
    val extraA = byteArrayOf().let {
        XorStringDecoder.decodeInPlace(it, 89)
        String(it, Charsets.UTF_8)
    }

    @JvmField
    val extraB = byteArrayOf().let { ArgMap.decode(it, 233, it, Charsets.UTF_8) }

    @JvmField
    val extraC = byteArrayOf().let { ArgMap.decode(it, 233, it, Charsets.UTF_8) }

    @JvmField
    val extraD = byteArrayOf().let { ArgMap.decode(it, 77, it, Charsets.UTF_8) }

    @JvmField
    val extraE = byteArrayOf().let { ArgMap.decode(it, 175, it, Charsets.UTF_8) }

    init {
        // The String built at the end of this block is not stored, so the block sets no field of
        // ExtraKeys.
        val unusedBytes = byteArrayOf()
        XorStringDecoder.decodeInPlace(unusedBytes, 230)
        String(unusedBytes, Charsets.UTF_8)
    }

    @JvmField
    val extraF = byteArrayOf().let { ArgMap.decode(it, 60, it, Charsets.UTF_8) }

    @JvmField
    val extraG = byteArrayOf().let { ArgMap.decode(it, 213, it, Charsets.UTF_8) }

    @JvmField
    val extraH = byteArrayOf().let { ArgMap.decode(it, 252, it, Charsets.UTF_8) }

    @JvmField
    val extraI = byteArrayOf().let { ArgMap.decode(it, 42, it, Charsets.UTF_8) }

    @JvmField
    val extraJ = byteArrayOf().let { ArgMap.decode(it, 151, it, Charsets.UTF_8) }

    @JvmField
    val extraK = byteArrayOf().let { ArgMap.decode(it, 208, it, Charsets.UTF_8) }

    @JvmField
    val extraL = byteArrayOf().let { ArgMap.decode(it, 51, it, Charsets.UTF_8) }

    /**
     * launch writes true under extraM only when retryCount is above zero, and never writes false
     * here.
     */
    @JvmField
    val extraM = byteArrayOf().let { ArgMap.decode(it, 230, it, Charsets.UTF_8) }

    /**
     * extraN comes from XorBase64Decoder rather than ArgMap, unlike most fields in this object.
     */
    @JvmField
    val extraN = XorBase64Decoder.decode(byteArrayOf(), 78)

    /** The key a flow page gets its FlowPath under. */
    const val FLOW_PATH = "flow_path"
}
