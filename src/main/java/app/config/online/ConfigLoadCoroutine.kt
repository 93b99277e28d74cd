/*
 * Runs after a config result arrives without data. It waits for the fetch job held in the
 * handler's shared reference, reads the stored response status, logs it, and logs one of two
 * events.
 */
package app.config.online

import app.crypto.codec.StringDecoder
import app.analytics.gate.HookDispatcher
import app.util.codec.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 协程 */
class ConfigLoadCoroutine(private val resultHandler: ConfigResultHandler) {

    suspend fun run() {
        val configFetcher = resultHandler.configRef.element
        if (configFetcher != null) {
            // Waits so that the status read below reflects the finished fetch.
            configFetcher.join()
        }
        val event = OnlinePersistence.instance.getRespStatus()
        SessionManager.newRequest().logEvent(StringDecoder.decode(byteArrayOf(), 82) + event + ")")
        // Any status other than the decoded one ends the run here, so the session is not reset.
        if (event != StringDecoder.decode(byteArrayOf(), 228)) {
            HookDispatcher.logEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 162), Observer.decode(ByteStringDecoder.decode(byteArrayOf(), 104)))
            return
        }

        withContext(Dispatchers.IO) {
            SessionManager.storeSession(SessionManager.emptySession)
        }
        HookDispatcher.logEventWithParams(StringDecoder.decode(byteArrayOf(), 3), Observer.decode(StringDecoder.decode(byteArrayOf(), 129)))
    }
}
