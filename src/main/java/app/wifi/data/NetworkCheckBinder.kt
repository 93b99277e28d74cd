package app.wifi.data

import app.network.receiver.WifiInfo2

/** Order of the Wi-Fi list: the current connection first, then the strongest signal. */
object NetworkCheckBinder {
    val comparator: Comparator<WifiInfo2> =
        compareByDescending<WifiInfo2> { it.connected }.thenByDescending { it.rssi }
}
