package com.app.lib.callback

/** Receives the load events of a container load. */
interface LoadCallback {
    fun accept(event: Any?)
}
