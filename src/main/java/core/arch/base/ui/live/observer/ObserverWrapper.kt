package core.arch.base.ui.live.observer

import androidx.lifecycle.Observer

/** Hands each value on to the wrapped observer. */
class ObserverWrapper<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
    }
}
