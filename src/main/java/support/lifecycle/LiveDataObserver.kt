package support.lifecycle

import androidx.lifecycle.Observer

/** An observer of any value (its observers cast what they get). */
interface LiveDataObserver : Observer<Any>
