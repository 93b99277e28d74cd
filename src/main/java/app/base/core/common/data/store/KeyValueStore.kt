package app.base.core.common.data.store

import com.tencent.mmkv.MMKV

/** The app's key-value store (MMKV) for plain long values. */
object KeyValueStore {
    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) = MMKV.defaultMMKV().encode(key, value)
}
