package app.prefs

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/** The app's Rx key-value store (kept in MMKV): each read and write answers as a Single. */
object PrefsStore {
    private val accessor = Accessor()

    fun accessor(): Accessor = accessor

    class Accessor {
        fun getInt(key: String, defaultValue: Int): Single<Int> =
            Single.fromCallable { MMKV.defaultMMKV().decodeInt(key, defaultValue) }

        fun putInt(key: String, value: Int): Single<Boolean> =
            Single.fromCallable { MMKV.defaultMMKV().encode(key, value) }
    }
}
