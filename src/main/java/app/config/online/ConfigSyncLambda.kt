/*
 * A private suspend hook that passes fetched config data to SessionManager.storeSession.
 */
package app.config.online

private suspend fun configSyncLambda(config: OnlineConfigData) {
    SessionManager.storeSession(config)
}
