/*
 * Holds the default MMKV store in one shared KvStore that is created lazily.
 */
package app.storage.kv

import com.tencent.mmkv.MMKV

class KvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by lazy(KvStoreFactory)
    }
}
