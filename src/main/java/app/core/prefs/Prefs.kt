package app.core.prefs

import com.tencent.mmkv.MMKV

/** The app's key-value settings (MMKV's default store). */
class Prefs private constructor() {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    companion object {
        val instance: Prefs by lazy { Prefs() }
    }
}
