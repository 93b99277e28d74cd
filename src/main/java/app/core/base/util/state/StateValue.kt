package app.core.base.util.state

import androidx.lifecycle.MutableLiveData

/** A value that observers follow as it changes (the app host's sign-in state). */
open class StateValue<T>(initial: T) : MutableLiveData<T>(initial)
