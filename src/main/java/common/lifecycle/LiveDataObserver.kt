package common.lifecycle

import androidx.lifecycle.Observer

/** An observer of a typed live value (the start-up modules' observers). */
interface LiveDataObserver<T> : Observer<T>
