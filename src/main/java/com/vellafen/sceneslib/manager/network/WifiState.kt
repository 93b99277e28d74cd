package com.vellafen.sceneslib.manager.network

/**
 * Wi-Fi radio state (the first five in WifiManager.WIFI_STATE_* order) and the list's state rows:
 * location off, location permission missing, nothing found.
 */
enum class WifiState {
    TYPE_WIFI_DISABLING, TYPE_WIFI_DISABLED, TYPE_WIFI_ENABLING, TYPE_WIFI_ENABLED, TYPE_WIFI_UNKNOWN,
    TYPE_LOCATION_DISABLE, TYPE_LOCATION_PERMISSION, TYPE_SCAN_EMPTY
}
