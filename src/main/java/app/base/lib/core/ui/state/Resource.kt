package app.base.lib.core.ui.state

/** A page's state for its views: [Success], [Error] with a message, or [Loading]; each carries data. */
sealed class Resource<T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(val message: String, data: T?) : Resource<T>(data)
    class Loading<T>(data: T?) : Resource<T>(data)
}
