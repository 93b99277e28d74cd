package app.network.repository

import app.model.StringPair
import app.util.Consumer

/** LAN device scan: sweeps the /24 of [ipAddress], handing each device that answers to [result]. */
interface NetworkCheck {
    suspend fun connectWifi(ipAddress: String, result: Consumer<StringPair>): Boolean
}
