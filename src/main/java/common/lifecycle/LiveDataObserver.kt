package common.lifecycle

import androidx.lifecycle.Observer

/** A LiveData observer under the name the page observers implement. */
interface LiveDataObserver<T> : Observer<T>
