package app.config.delay

import app.analytics.gate.AppProxy
import io.reactivex.rxjava3.core.Single

/** The time since the app was first installed, which the ad unit's delays are measured against. */
object DelayTracker {
    fun observe(): Single<Long> = AppProxy.getInstallTimeRx().map { System.currentTimeMillis() - it }.firstOrError()
}
