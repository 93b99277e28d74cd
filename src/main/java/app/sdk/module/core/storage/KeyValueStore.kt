/*
 * Persists one integer setting in the default MMKV store under a decoded key. getInstance lazily
 * creates one shared instance.
 */
package app.sdk.module.core.storage

import app.crypto.codec.StringDecryptorHelper
import com.tencent.mmkv.MMKV

class KeyValueStore {

    /**
     * MMKV must be initialized before the first getInstance call creates this.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun getStoredInt(): Int {
        val key = StringDecryptorHelper.decode(ByteArray(0), 133)

        // Returns 0 when nothing has been stored, and ScaleModel turns that into mode 2.
        return mmkv.decodeInt(key, 0)
    }

    /** Keeps the value [getStoredInt] reads. */
    fun storeInt(value: Int) {
        mmkv.encode(StringDecryptorHelper.decode(ByteArray(0), 133), value)
    }

    companion object {
        private val instance = lazy { KeyValueStore() }
        fun getInstance(): KeyValueStore = instance.value
    }
}
