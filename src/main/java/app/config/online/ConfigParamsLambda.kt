/*
 * The key-value list is assembled and signed on the caller's dispatcher. The coroutine then
 * switches to Dispatchers.IO to run ConfigFetchLambda, passing the signed result wrapped in a
 * Ref.ObjectRef.
 */
package app.config.online

import app.config.AppEnv
import app.config.ConfigStatus
import app.config.flags.FeatureFlags
import app.crypto.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crypto.codec.XorBase64Decoder

/**
 * 参数构建 Lambda。
 *
 * 依次加入开关标志位、用户身份、会话令牌与功能开关参数，
 * 签名后切换到 IO 调度器继续处理。
 */
internal suspend fun configParamsLambda() {
    val sessionManager = SessionManager.instance

    // 1. 开关标志位
    val flagValue = if (ConfigStatus.instance.hasConfig()) {
        XorBase64Decoder.decode(byteArrayOf(), 140)
    } else {
        XorBase64Decoder.decode(byteArrayOf(), 126)
    }

    // collectDeviceParams returns a mutable list, and every later step appends to it, so device
    // parameters stay ahead of the flag, identity and feature pairs.
    val paramList = RequestSigner.collectDeviceParams()

    // 逐字节异或还原参数名
    val flagKeyBytes = byteArrayOf()
    // Decoding runs from index 6 down to 1 so that each byte is XORed with its neighbour while
    // that neighbour is still encoded; byte 0 is then XORed with 196. A non-empty array needs at
    // least seven bytes.
    if (flagKeyBytes.isNotEmpty()) for (index in 6 downTo 1) {
        flagKeyBytes[index] = (flagKeyBytes[index].toInt() xor flagKeyBytes[index - 1].toInt()).toByte()
    }
    if (flagKeyBytes.isNotEmpty()) flagKeyBytes[0] = (flagKeyBytes[0].toInt() xor 196).toByte()
    paramList.add(String(flagKeyBytes) to flagValue)

    // 2. 用户身份信息
    val appEnv = AppEnv.instance
    val appHost = AppEnv.appConfig

    paramList.add(XorBase64Decoder.decode(byteArrayOf(), 192) to appHost.getUserId())

    // 3. 会话令牌
    paramList.add(StringDecoder.decode(byteArrayOf(), 242) to appHost.getSessionToken())

    // 4. 功能开关
    val featureKey = XorBase64Decoder.decode(byteArrayOf(), 98)
    val featureFlags = FeatureFlags.instance
    val featureValue = if (FeatureFlags.isEnabled()) {
        StringDecoder.decode(byteArrayOf(), 156)
    } else {
        XorBase64Decoder.decode(byteArrayOf(), 87)
    }
    paramList.add(featureKey to featureValue)

    // 5. 签名
    var signedParams = RequestSigner.signParams(paramList)

    // withContext suspends until the fetch block completes on an IO thread, so callers resume only
    // after it.
    withContext(Dispatchers.IO) {
        ConfigFetchLambda(kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = signedParams }).invoke(this)
    }
}
