package com.common.lib.stats

/** Remote app switches; none is served here, so the location white-list is off. */
object AppConfig {
    fun isLocationWhiteList(): Boolean = false
}
