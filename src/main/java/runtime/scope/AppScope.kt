package runtime.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide coroutine scope: lives as long as the process; one failed job does not cancel the others. */
class AppScope private constructor() : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {
    companion object {
        val instance: AppScope by lazy { AppScope() }
    }
}
