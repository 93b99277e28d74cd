/*
 * Keeps the last online-config answer's status, and the time it came, in one private preferences
 * file. setRespStatus writes both together, and until the first write the getters return 0 and an
 * empty string.
 */
package app.config.online

import android.content.Context
import app.storage.util.AppContext

/** Where the online config keeps when it last got an answer and that answer's status. */
class OnlinePersistence {
    /**
     * The preferences are looked up on each use rather than held.
     */
    private val prefs get() = AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getRespAt(): Long = prefs.getLong(respTimeKey, 0L)

    fun getRespStatus(): String = prefs.getString(statusKey, "") ?: ""

    fun setRespStatus(status: String) = prefs.edit().putString(statusKey, status).putLong(respTimeKey, System.currentTimeMillis()).apply()

    companion object {
        private const val PREFS = "online_cfg"
        private const val statusKey = "resp_status"
        const val respTimeKey = "resp_at"
        const val updateTimeKey = "update_at"

        @JvmField
        val instance = OnlinePersistence()
    }
}
