package app.crypto.codec.table

/** Stand-in decoder table for XorBase64Decoder: marks every byte as skipped (-1), so nothing is decoded. */
object AdCallbackHolder {
    @JvmField
    val decodeTable: IntArray = IntArray(256).apply { fill(-1) }
}
