package com.vellafen.sceneslib.manager.network

/** State of a Wi-Fi connection attempt, as the supplicant and connectivity broadcasts report it. */
enum class NetworkState {
    UNKNOWN, CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, ERROR_AUTHENTICATING, ERROR_TIMEOUT
}
