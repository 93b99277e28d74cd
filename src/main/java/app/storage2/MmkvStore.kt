package app.storage2

import com.tencent.mmkv.MMKV

/** The album guide's step counter, kept in MMKV. */
object MmkvStore {
    private const val COUNT = "album_guide_step"

    val instance: MmkvStore
        get() = this

    var count: Int
        get() = MMKV.defaultMMKV().decodeInt(COUNT, 0)
        set(value) {
            MMKV.defaultMMKV().encode(COUNT, value)
        }

    fun getInt(): Int = count
}
