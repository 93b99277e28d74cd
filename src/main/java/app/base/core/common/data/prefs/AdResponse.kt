package app.base.core.common.data.prefs

import com.tencent.mmkv.MMKV

/** Writes the app's key-value settings (MMKV's default store, which [app.core.prefs.Prefs] reads). */
object AdResponse {
    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
