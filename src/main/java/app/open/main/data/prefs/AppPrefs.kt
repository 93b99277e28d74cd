package app.open.main.data.prefs

import android.content.Context
import app.storage.util.AppContext

/** The app's own settings: when the user agreed to the privacy terms. */
class AppPrefs private constructor() {
    private val prefs get() = AppContext.context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun setAgreedAt(time: Long) = prefs.edit().putLong("agreed_at", time).apply()

    fun getAgreedAt(): Long = prefs.getLong("agreed_at", 0L)

    companion object {
        private val shared by lazy { AppPrefs() }
        fun getInstance(): AppPrefs = shared
    }
}
