package app.ad.splash

import android.content.Context
import app.media.session.MediaEntry
import app.storage.util.AppContext

/** The news pages' ad: an opened item shows the full-screen ad of the given position if one is ready (ConfirmDialog). */
object AdLauncher {
    var context: Context? = null
        private set

    fun show(entry: MediaEntry, key: String) {
        ad.dialog.AdLauncher.launchAd(context ?: AppContext.context, key, false, null)
    }

    /** Keeps the context the next ad opens from (the page that was left). */
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
