package app.cleanup.appmanager.main.model

import android.content.Context
import app.media.model.ConfirmDialog

/** The app list's last-used lookup: the same as the app entry's (ConfirmDialog.query). */
object MediaUtils {
    fun getLastUsedTime(context: Context, packageName: String): Long? = ConfirmDialog.query(context, packageName)
}
