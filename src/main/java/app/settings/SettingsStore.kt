/*
 * One eager instance shares MMKV's default store; Java reaches it through the field or
 * getInstance.
 */
package app.settings

import com.tencent.mmkv.MMKV

/** The app's settings store (MMKV). */
class SettingsStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        @JvmField
        val instance = SettingsStore()

        @JvmStatic
        fun getInstance() = instance
    }
}
