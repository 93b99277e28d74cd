/*
 * Lazily makes one instance wrapping MMKV's default store; callers reach it through
 * getInstance().mmkv.
 */
package com.mc.cpyr.lib_common.cache.mmkv

import com.tencent.mmkv.MMKV

/** The game modules' key-value store. */
class MmkvHelper private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val helper by lazy { MmkvHelper() }

        @JvmStatic
        fun getInstance(): MmkvHelper = helper
    }
}
