package app.sdk.core.base.event

import androidx.lifecycle.MutableLiveData

/** App-wide events the splash flow listens to while its ad loads. */
object GlobalEventBus {
    val events = MutableLiveData<Any?>()
}
