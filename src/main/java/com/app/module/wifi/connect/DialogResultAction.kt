package com.app.module.wifi.connect

import app.wifi.notify.DebugLog

/** Result of the "forget this network?" dialog: logged. */
object DialogResultAction : (Int) -> Unit {
    override fun invoke(result: Int) {
        DebugLog.log("WifiDialog", "result $result")
    }
}
