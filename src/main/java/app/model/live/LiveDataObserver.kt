package app.model.live

import androidx.lifecycle.Observer

/** A LiveData observer that takes the value as nullable. */
interface LiveDataObserver<T> : Observer<T?>
