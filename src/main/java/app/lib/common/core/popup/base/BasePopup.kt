package app.lib.common.core.popup.base

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The pop-ups' shared store of counts by key (kept in MMKV), read as flows through its codec. */
class BasePopup private constructor() {
    private val codec = CountCodec()

    fun codec(): CountCodec = codec

    class CountCodec {
        fun decode(key: String, defaultValue: Int): Flow<Int> = flowOf(MMKV.defaultMMKV().decodeInt(key, defaultValue))

        fun saveCount(key: String, count: Int) {
            MMKV.defaultMMKV().encode(key, count)
        }
    }

    companion object {
        val instance: BasePopup by lazy { BasePopup() }
    }
}
