package app.common.base.config

import app.analytics.gate.AppProxy

/** Whether the app's full features are on: they are while it runs in its plain ("ready") mode. */
object FeatureSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = AppProxy.isAppReady()
}
