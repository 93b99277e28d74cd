package app.model

/** A state of a Wi-Fi connection as a connector reports it (no member is called in the commit). */
class WifiConnectState
