package app.config

import app.base2.AppHolder
import app.bridge.api.AppHost

/** The app's environment for config requests: the installed app host (the written one until the start sets it). */
object AppEnv {
    val instance: AppEnv get() = this

    val appConfig: AppHost get() = AppHolder.instance.appHost ?: AppHolder.instance.appInfoLazy.value
}
