/*
 * Callback for an online config load. Data with a config is stored as the session and triggers an
 * update notice; otherwise the update time is stamped and the fallback coroutine starts.
 */
package app.config.online

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 配置 */
class ConfigResultHandler(val configRef: Ref.ObjectRef<Job?>) : (OnlineConfigData?) -> Unit {
    override fun invoke(data: OnlineConfigData?) {
        if (data != null && data.hasConfig()) {
            GlobalScope.launch { ConfigNotify.notifyUpdated() }
            SessionManager.storeSession(data)
        } else {
            SessionManager.lastUpdateTime.set(System.currentTimeMillis())
            GlobalScope.launch { ConfigLoadCoroutine(this@ConfigResultHandler).run() }
        }
    }
}
