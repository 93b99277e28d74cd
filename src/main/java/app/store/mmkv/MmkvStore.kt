/*
 * Wraps MMKV.defaultMMKV() in one lazily created instance shared through the companion's
 * defaultMmkv.
 */
package app.store.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    @JvmField
    val mmkv: MMKV

    init {
        this.mmkv = MMKV.defaultMMKV()
    }

    companion object {
        val defaultMmkv: MmkvStore by lazy {
            MmkvStore()
        }
    }
}
