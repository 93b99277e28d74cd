/*
 * Holds string constants that are decoded when the object first initializes, exposed as static
 * fields through @JvmField so Java callers read them directly. Fields initialize top to bottom,
 * and the init block runs between keyE and keyF.
 */
package app.router.intent

import app.crypto.args.ArgMap
import app.crypto.codec.XorBase64Decoder
import app.util.strings.XorStringDecoder
import codec.strings.StringDecoder

object ActivityKeys {
    @JvmField
    val keyA = XorStringDecoder.decodeConstant()

    @JvmField
    val keyB = byteArrayOf().let {
        XorStringDecoder.decodeInPlace(it, 74)
        String(it, Charsets.UTF_8)
    }

    @JvmField
    val keyC = byteArrayOf().let { ArgMap.decode(it, 2, it, Charsets.UTF_8) }

    @JvmField
    val keyD = byteArrayOf().let { ArgMap.decode(it, 77, it, Charsets.UTF_8) }

    @JvmField
    val keyE = byteArrayOf().let { ArgMap.decode(it, 9, it, Charsets.UTF_8) }

    init {
        // The return value is discarded, and the call runs in declaration order after keyE and
        // before keyF.
        XorBase64Decoder.decode(byteArrayOf(), 126)
    }

    @JvmField
    val keyF = byteArrayOf().let { ArgMap.decode(it, 16, it, Charsets.UTF_8) }

    @JvmField
    val keyG = StringDecoder.decode(byteArrayOf(), 124)

    @JvmField
    val keyH = StringDecoder.decode(byteArrayOf(), 195)

    @JvmField
    val keyI = XorBase64Decoder.decode(byteArrayOf(), 182)
}
