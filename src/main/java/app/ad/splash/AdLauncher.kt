package app.ad.splash

import android.content.Context
import app.analytics.gate.HookDispatcher
import app.media.session.MediaEntry

/** Reports a news item shown on a page (ConfirmDialog.onBind) and keeps the app context once a page is left. */
object AdLauncher {
    var context: Context? = null
        private set

    fun show(entry: MediaEntry, key: String) {
        entry.visible = true
        HookDispatcher.track(key)
    }

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
