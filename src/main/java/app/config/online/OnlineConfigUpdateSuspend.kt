/*
 * Suspending callable that hands its OnlineConfigData to SessionManager.storeSession.
 */
package app.config.online

class OnlineConfigUpdateSuspend(private val config: OnlineConfigData) {
    suspend operator fun invoke() {
        SessionManager.storeSession(config)
    }

}
