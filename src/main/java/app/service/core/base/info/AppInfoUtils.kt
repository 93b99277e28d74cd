package app.service.core.base.info

import app.storage.util.AppContext

/** Facts about the installed app. */
object AppInfoUtils {
    /** The app's label as the launcher shows it. */
    fun getAppName(): String {
        val context = AppContext.context
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
