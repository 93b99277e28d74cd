package com.base.kit.app

import app.common.lib.core.util.log.Logger

/** The app kit's one-line log (the consent gate's steps), written to the app's log. */
object AppLog {
    @JvmStatic
    fun log(message: String) = Logger.tag("AppLog").log(message)
}
