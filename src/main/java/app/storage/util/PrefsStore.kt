/*
 * Wraps one private SharedPreferences file and a single shared editor, both created lazily from
 * AppContext.application, which must be set first. Every write goes through put and commits
 * synchronously.
 */
package app.storage.util

import android.content.Context
import android.content.SharedPreferences
import strings.codec.StringDecoder

/**
 * 进行SharePreference的存储
 */
object PrefsStore {
    val preferences: SharedPreferences by lazy {
        AppContext.application.getSharedPreferences(StringDecoder.decode(byteArrayOf(),0x79), Context.MODE_PRIVATE)
    }
    val editor: SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    init {
        StringDecoder.decode(byteArrayOf(),0x4b)
    }

    fun getString2(key: String, defaultValue: String = ""): String {
       // The elvis operator guards the platform-typed nullable return.
       return preferences.getString(key,defaultValue)?:defaultValue
    }
    fun <T> put(key: String, data: T) {
        // Only Int, Long, Boolean, String and Float are stored; any other type is ignored, but
        // commit still runs.
        when (data) {
            is Int -> editor.putInt(key, data)
            is Long -> editor.putLong(key, data)
            is Boolean -> editor.putBoolean(key, data)
            is String -> editor.putString(key, data)
            is Float -> editor.putFloat(key, data)
        }
        editor.commit()
    }
    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = put(key, value)

  fun getBoolean2(key: String, defaultValue: Boolean) :Boolean{
       return preferences.getBoolean(key,defaultValue)
    }
}
