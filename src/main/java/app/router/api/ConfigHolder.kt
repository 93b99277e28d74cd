package app.router.api

import app.router.api.callback.ResultCallback
import app.router.api.callback.StatusCallback

/** Holds the start options and the callbacks that network and acceleration results go to. */
class ConfigHolder {
    var options: ConnectionOptions? = null
    var value: Any? = null
    var module: ResultCallback? = null
    var settings: StatusCallback? = null

    companion object {
        @JvmField
        val HOLDER = ConfigHolder()
    }
}
