/*
 * Keeps one lazily created shared wrapper around the default MMKV store and writes a long under a
 * key from StringDecryptor.
 */
package app.ad.store

import app.security.strings.crypt.impl.StringDecryptor
import com.tencent.mmkv.MMKV

class AdStoreHolder {
    val kv: MMKV

    companion object {
        val instance by lazy { AdStoreHolder() }
    }

    private constructor() {
        kv = MMKV.defaultMMKV()
    }

    fun putLong(long: Long) {
        kv.encode(StringDecryptor.decrypt(byteArrayOf(), 10), long)
    }
}
