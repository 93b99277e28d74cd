/*
 * Stores time callbacks in a concurrent map by key, with a repeated key replacing the earlier
 * callback, and schedules OnlineTimeWork on each registration.
 */
package app.onlinetime

import app.core.di.AppComponentHolder
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object AdCallbackBase {
    val callbacks: ConcurrentHashMap<String, TimeCallback> = ConcurrentHashMap()

    fun registerCallback(key: String, callback: TimeCallback) {
        callbacks[key] = callback
        OnlineTimeWork.schedule(AppComponentHolder.baseAppComponent.context, 0)
    }
}
