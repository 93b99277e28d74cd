package common.state

/** A value that can be read and replaced from any thread. */
class ObservableValue<T>(initial: T? = null) {
    @Volatile
    private var value: T? = initial

    fun get(): T? = value

    fun set(newValue: T) {
        value = newValue
    }
}
