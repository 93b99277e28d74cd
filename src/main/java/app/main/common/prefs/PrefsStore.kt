/*
 * Wraps the default MMKV store in typed properties for a version, a user-choice flag and a
 * timestamp, shared through one lazily created instance.
 */
package app.main.common.prefs

import app.crypto.codec.XorBase64Decoder
import codec.strings.StringDecoder
import com.tencent.mmkv.MMKV

class PrefsStore {
    private val kv: MMKV = MMKV.defaultMMKV()

    var version: Long
        get() {
            // Returns 0 when no value has been stored.
            return kv.decodeLong(XorBase64Decoder.decode(byteArrayOf(), 199), 0L)
        }
        set(value) {
            kv.encode(XorBase64Decoder.decode(byteArrayOf(), 58), value)
        }
    val userChoiceEnabled: Boolean
        get() {
            // Returns false until a value is stored.
            return kv.decodeBool(XorBase64Decoder.decode(byteArrayOf(), 91), false)
        }
    var timestamp: Long
        get() {
            return kv.decodeLong(StringDecoder.decode(byteArrayOf(), 23), 0L)
        }
        set(value) {
            kv.encode(StringDecoder.decode(byteArrayOf(), 231), value)
        }

    fun setLatestVersion(l: Long) {
        kv.encode(XorBase64Decoder.decode(byteArrayOf(), 130), l)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create one
         * instance.
         */
        val instance: PrefsStore by lazy { PrefsStore() }
    }
}
