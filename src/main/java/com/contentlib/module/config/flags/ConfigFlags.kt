package com.contentlib.module.config.flags

import app.analytics.gate.EventThrottle

/** Config switches of the content tabs: the default tab is held back while the app is blocked. */
object ConfigFlags {
    @JvmStatic
    fun isBlocked(): Boolean = EventThrottle.isBlocked()
}
