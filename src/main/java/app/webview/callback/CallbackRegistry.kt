package app.webview.callback

import io.reactivex.functions.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners registered for a state; forEach hands each one to the given action. */
class CallbackRegistry<T> {
    private val listeners = CopyOnWriteArrayList<T>()

    fun register(listener: T) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun forEach(action: Consumer<T>) {
        for (listener in listeners) action.accept(listener)
    }
}
