/*
 * Keeps one long value in the default MMKV instance, shared through a lazily created holder.
 */
package app.delegate

import app.crypto.codec.XorBase64Decoder
import com.tencent.mmkv.MMKV

class MmkvStore {
    @JvmField
    val kv: MMKV = MMKV.defaultMMKV()!!

    /**
     * Returns 0 when nothing is stored.
     */
    fun readLong(): Long = kv.decodeLong(XorBase64Decoder.decode(byteArrayOf(), 242), 0L)
    fun writeLong(l: Long) { kv.encode(XorBase64Decoder.decode(byteArrayOf(), 179), l) }

    companion object {
        @JvmField
        val instanceHolder = lazy { MmkvStore() }
    }
}
