package app.core.task.chain.callback

/** Keys of the start-up chain's counters: a hidden string, like the app's other store keys (empty here). */
object CounterKeys {
    const val COUNT = ""
}
