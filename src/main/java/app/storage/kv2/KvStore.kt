/*
 * Holds one process-wide MMKV handle to the default store, created on first access.
 */
package app.storage.kv2

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first reads build only one
        // KvStore.
        private val lazyInstance = lazy { KvStore() }

        val instance: KvStore
            get() = lazyInstance.value
    }
}
