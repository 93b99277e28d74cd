/*
 * Keeps an on/off switch and a first-seen time in private shared preferences, reached through one
 * lazily created instance.
 */
package app.data.local.session.state

import android.content.Context
import app.storage.util.AppContext

/** The lock screen's own switch and the time it was first turned on. */
class SessionState private constructor() {
    private val prefs get() = AppContext.context.getSharedPreferences("lock_session", Context.MODE_PRIVATE)

    /**
     * Defaults to true until setEnabled stores a value.
     */
    fun isEnabled(): Boolean = prefs.getBoolean("enabled", true)

    fun setEnabled(enabled: Boolean) = prefs.edit().putBoolean("enabled", enabled).apply()

    fun timestamp(): Long {
        // The first call stores the current time. Later calls keep it. apply updates memory at
        // once, so the read below sees the stored value.
        if (!prefs.contains("since")) prefs.edit().putLong("since", System.currentTimeMillis()).apply()
        return prefs.getLong("since", 0L)
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so threads share one instance.
         */
        private val shared by lazy { SessionState() }

        @JvmStatic
        fun getInstance() = shared
    }
}
