package core.callback

/** A store of callbacks keyed by [K] that take [V]. */
interface AdCallbackHolder<K, V>
