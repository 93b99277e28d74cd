/*
 * Wraps EventBus's default instance in one lazily built singleton, so AppEvents posted here reach
 * subscribers registered on that default bus.
 */
package core.app.event.bus

import core.app.event.message.AppEvent
import org.greenrobot.eventbus.EventBus

/** The app's event bus. */
class AppEventBus private constructor(private val bus: EventBus) {
    companion object {
        private val INSTANCE by lazy { AppEventBus(EventBus.getDefault()) }

        @JvmStatic
        fun getInstance(): AppEventBus = INSTANCE
    }

    fun post(event: AppEvent) {
        bus.post(event)
    }
}
