package common.observable

import androidx.lifecycle.MutableLiveData

/** Live value holder; current() reads the value last set. */
open class ObservableValue<T> : MutableLiveData<T>() {
    fun current(): T? = value
}
