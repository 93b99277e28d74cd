package app.storage.kv

import base.common.ext.delegate.lazyInstance
import com.tencent.mmkv.MMKV

class KvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by lazyInstance(KvStoreFactory)
    }
}
