package support.reactive.function

/** Takes one value. */
fun interface ValueCallback<T> {
    fun onReceiveValue(value: T)
}
