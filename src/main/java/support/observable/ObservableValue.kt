package support.observable

import androidx.lifecycle.MutableLiveData

/** A live value that [emit] posts from any thread. */
class ObservableValue<T> : MutableLiveData<T>() {
    fun emit(value: T) = postValue(value)
}
