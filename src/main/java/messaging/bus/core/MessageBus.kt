package messaging.bus.core

import org.greenrobot.eventbus.EventBus

/** The app's message bus: EventBus's default bus. */
object MessageBus {
    @JvmStatic
    fun get(): EventBus = EventBus.getDefault()
}
