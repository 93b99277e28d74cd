/*
 * Handles one fetched config response in a fixed order.
 */
package app.config.online

import app.analytics.gate.AppProxy
import app.crypto.codec.StringDecoder
import kotlinx.coroutines.rx3.await

/**
 * 配置拉取结果处理。
 *
 * 先输出响应状态日志，再以当前时间写入 [OnlinePersistence.respTimeKey]，
 * 最后保存响应的 status。
 */
internal suspend fun onlineConfigFetchLambda(apiResponse: ApiResponse<OnlineConfigData>) {
    SessionManager
        .newRequest()
        .log(StringDecoder.decode(byteArrayOf(), 38) + "${apiResponse.status})")

    val persistence = OnlinePersistence.instance
    // await makes sure the response time is written before the status is saved, so the two writes
    // never overlap.
    AppProxy.pendingStart.putLong(OnlinePersistence.respTimeKey, System.currentTimeMillis()).await()

    OnlinePersistence.instance.run {
        setRespStatus(apiResponse.status)
    }
}
