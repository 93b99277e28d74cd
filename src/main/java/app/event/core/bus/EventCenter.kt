package app.event.core.bus

import java.util.concurrent.CopyOnWriteArrayList

/** The app's in-process event bus: an event sent through [dispatcher] reaches each listener added to it. */
object EventCenter {
    val dispatcher = Dispatcher()

    fun interface Listener {
        fun onEvent(name: String)
    }

    class Dispatcher {
        val listeners: MutableList<Listener> = CopyOnWriteArrayList()

        fun dispatch(name: String) = listeners.forEach { it.onEvent(name) }
    }
}
