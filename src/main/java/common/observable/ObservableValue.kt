package common.observable

import androidx.lifecycle.MutableLiveData

/** Live value holder; current() reads the value last set. */
open class ObservableValue<T> : MutableLiveData<T>() {
    fun current(): T? = value

    fun update(newValue: T) {
        value = newValue
    }

    /** Sets the value; the animator tweens send their events this way. */
    fun <E : T?> send(event: E) {
        value = event
    }
}
