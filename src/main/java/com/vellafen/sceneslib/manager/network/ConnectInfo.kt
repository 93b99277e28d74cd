package com.vellafen.sceneslib.manager.network

/**
 * The device's current connection: its kind, the Wi-Fi name (SSID, without quotes) and, for Wi-Fi,
 * three detail lines (IP address, link speed, BSSID).
 */
data class ConnectInfo(
    val networkType: NetworkType,
    val ssid: String = "",
    val firstDetail: String = "",
    val secondDetail: String = "",
    val thirdDetail: String = "",
) {
    val type: NetworkType
        get() = networkType

    val name: String
        get() = ssid

    enum class NetworkType { WIFI, MOBILE, NOT_CONNECTED }
}
