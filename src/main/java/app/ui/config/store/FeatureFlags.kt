package app.ui.config.store

import com.tencent.mmkv.MMKV

/** Switches kept in the app's key-value store. */
object FeatureFlags {
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)
}
