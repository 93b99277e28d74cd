package app.network.client

/** Holds the implementation a facade hands its calls to, set once at start-up. */
open class ValueHolder<T> {
    var value: T? = null
}
