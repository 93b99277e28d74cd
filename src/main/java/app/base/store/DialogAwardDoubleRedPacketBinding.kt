package app.base.store

import android.content.Context
import com.tencent.mmkv.MMKV

/** The app's key-value reads under a binding's name (the WeChat app id the register receiver reads), over MMKV. */
object DialogAwardDoubleRedPacketBinding {
    @Suppress("UNUSED_PARAMETER")
    fun getString(context: Context, key: String, defaultValue: String): String =
        MMKV.defaultMMKV().decodeString(key, defaultValue) ?: defaultValue
}
