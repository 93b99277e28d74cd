package app.config.online

class OnlineConfigUpdateSuspend(private val config: OnlineConfigData) {
    suspend operator fun invoke() {
        SessionManager.instance.storeSession(config)
    }

}
