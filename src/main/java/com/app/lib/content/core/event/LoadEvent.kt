package com.app.lib.content.core.event

/** State of a content load into a container. */
class LoadEvent(val state: State) {
    enum class State { START, LOADED, CLICKED, SHOWN, NO_FILL }
}
