package app.model.live

import androidx.lifecycle.MutableLiveData

/** A value the views observe. */
open class ObservableValue<T> : MutableLiveData<T>()
