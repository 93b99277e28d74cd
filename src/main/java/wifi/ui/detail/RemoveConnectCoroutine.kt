/*
 * Sets finishEvent only when removeConnect returns true; a false result leaves it unchanged.
 */
package wifi.ui.detail

import app.network.receiver.WifiInfo2

suspend fun WifiDetailViewModel.removeConnectCoroutine(connection: WifiInfo2) {
    if (repository.component.removeConnect(connection)) {
        finishEvent.value = true
    }
}
