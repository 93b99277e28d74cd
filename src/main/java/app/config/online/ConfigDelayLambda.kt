/*
 * Records the moment a config update happened as an epoch-millisecond value in persistent storage.
 */
package app.config.online

import app.analytics.gate.AppProxy
import kotlinx.coroutines.rx3.await

/**
 * 以当前时间写入 [OnlinePersistence.updateTimeKey] 并等待完成。
 */
internal suspend fun configDelayLambda() {
    val persistence = OnlinePersistence.instance
    AppProxy.pendingStart.run {
        // await suspends until the Rx write finishes and rethrows any error, so callers resume
        // only after the timestamp is stored.
        putLong(OnlinePersistence.updateTimeKey, System.currentTimeMillis()).await()
    }
}
