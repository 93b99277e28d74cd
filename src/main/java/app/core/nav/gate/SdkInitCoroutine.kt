/*
 * Logs the gate's timeout, suspends for that many milliseconds, then calls syncNow with true as
 * its second argument.
 */
package app.core.nav.gate

import app.core.nav.log.DebugLog
import app.crypto.codec.XorBase64Decoder
import kotlinx.coroutines.delay
import secure.strings.StringDecoder

/** 延时后执行 SDK 准备。 */
suspend fun NetworkGate.PREPARE_SDK() {
    val timeout = getTimeoutMillis()
    DebugLog.logInfo(XorBase64Decoder.decode(byteArrayOf(), 148), XorBase64Decoder.decode(byteArrayOf(), 243) + timeout)
    delay(timeout)
    syncNow(StringDecoder.decode(byteArrayOf(), 43), true)
}
