package app.config.online

private suspend fun configSyncLambda(config: OnlineConfigData) {
    SessionManager.instance.storeSession(config)
}
