package app.crash.report

import com.tencent.mmkv.MMKV

/** The crash report's settings reader, as `CrashNotifier` reaches it: strings kept in the app's key-value store. */
object ConfirmDialog {
    object ElapsedCheck {
        val value = SettingsReader()
    }

    class SettingsReader {
        fun readString(key: String): String = MMKV.defaultMMKV().decodeString(key, "") ?: ""
    }
}
