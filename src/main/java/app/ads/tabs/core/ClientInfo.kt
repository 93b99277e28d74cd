package app.ads.tabs.core

import app.ads.tabs.rx.AppConfig
import app.analytics.gate.AppProxy

/** The device and app as the feed server's prefetch request names them. */
object ClientInfo {
    fun deviceId(): String = AppProxy.getDeviceId()

    fun channelId(): String = AppConfig.channel

    fun versionName(): String = AppConfig.version
}
