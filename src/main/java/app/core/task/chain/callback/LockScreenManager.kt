package app.core.task.chain.callback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.screen.ScreenActivity
import app.storage.util.AppContext

/** The lock screen: shows its host, hears the sync callbacks, records when it was closed. */
object LockScreenManager {
    /** What the lock screen does on sync start and end and on a time reset. */
    interface Delegate {
        fun onSyncStarted() {}
        fun onSyncEnded() {}
        fun onTimeReset() {}
    }

    @JvmField
    val instance = this

    @JvmField
    var delegate: Delegate = object : Delegate {}

    private val prefs get() = AppContext.context.getSharedPreferences("lock_screen", Context.MODE_PRIVATE)

    /** Records when the lock screen was closed, and whether by the user's own choice. */
    @JvmStatic
    fun recordTimestamp(byUser: Boolean) = prefs.edit().putLong("closed_at", System.currentTimeMillis()).putBoolean("closed_by_user", byUser).apply()

    @JvmStatic
    fun show(extras: Bundle) {
        val context = AppContext.context
        context.startActivity(Intent(context, ScreenActivity::class.java).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
