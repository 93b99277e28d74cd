package app.ads.tabs.rx

import app.analytics.gate.AppProxy
import app.storage.util.AppContext

/** The app as the feed server knows it: its id and channel (the app's own config) and its version name. */
object AppConfig {
    val appId: String get() = AppProxy.getAppId()

    val channel: String get() = AppProxy.getChannel()

    val version: String
        get() = AppContext.context.packageManager.getPackageInfo(AppContext.context.packageName, 0).versionName ?: ""
}
