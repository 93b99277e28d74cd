package com.common.lib.base.data.local.prefs

import com.tencent.mmkv.MMKV

/** The app's saved flags, in its key-value store. */
object Prefs {
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = MMKV.defaultMMKV().encode(key, value)
}
