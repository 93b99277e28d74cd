package app.core.base.arch.common.state

import androidx.lifecycle.MutableLiveData
import app.base.common.arch.state.slot.ValueSlot

/** A loaded value, or the error that stopped its load (with the value kept so far), or a load under way. */
sealed class Resource<T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(val message: String, data: T?) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)

    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean get() = this is Success
    @get:JvmName("getIsLoading")
    val isLoading: Boolean get() = this is Loading
    @get:JvmName("getIsError")
    val isError: Boolean get() = this is Error

    fun isError(): Boolean = this is Error
}

/** Live data of a [Resource]; [current] and [publish] hand its value over as a [ValueSlot]. */
class ResourceLiveData<T> : MutableLiveData<Resource<T>>() {
    fun current(): ValueSlot? = value?.let { ValueSlot(it.data) }

    @Suppress("UNCHECKED_CAST")
    fun publish(slot: ValueSlot) {
        value = Resource.Success(slot.value as T)
    }
}
