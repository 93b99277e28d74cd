package common.lifecycle

import androidx.lifecycle.Observer

/** A LiveData observer under the name the page observers and the start-up modules' observers implement. */
interface LiveDataObserver<T> : Observer<T>
