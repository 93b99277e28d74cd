package common.io.internal.helper

// Lazy-holder helper its callers create their singletons through.
object CloseFinallyHelper {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
