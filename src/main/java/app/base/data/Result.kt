package app.base.data

/** A load's result: [Success] with its data, [Failure] with a message (and the data kept), or [Loading]. */
sealed class Result<T>(val data: T?) {
    class Success<T>(data: T) : Result<T>(data)
    class Failure<T>(val msg: String, data: T?) : Result<T>(data)
    class Loading<T>(data: T? = null) : Result<T>(data)

    val isSuccess: Boolean get() = this is Success

    fun isLoading(): Boolean = this is Loading
}
