/*
 * Holds a single default MMKV instance, which is created lazily on first access.
 */
package app.storage

import com.tencent.mmkv.MMKV

/**
 * MMKV 封装
 */
class KvStore {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy { KvStore() }
    }
}
