package app.model.live

import androidx.lifecycle.MutableLiveData

/** A value the views observe. */
open class ObservableValue<T> : MutableLiveData<T>() {
    /** Sets the first value. */
    fun initValue(value: T) = setValue(value)
}
