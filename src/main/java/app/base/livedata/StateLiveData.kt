package app.base.livedata

import androidx.lifecycle.MutableLiveData

/** A result a page observes: its data once loaded (the hotspot page's ApEvents are states too). */
abstract class State<out T> {
    class Success<T>(val data: T) : State<T>()
}

/** LiveData of a [State]. */
class StateLiveData<T> : MutableLiveData<State<T>>() {
    fun getState(): State.Success<T>? = value as? State.Success<T>

    fun setState(state: State<T>) {
        value = state
    }
}
