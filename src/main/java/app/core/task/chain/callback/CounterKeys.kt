package app.core.task.chain.callback

/** Keys of the start-up chain's counters (named here; the commit's key is not in it). */
object CounterKeys {
    const val COUNT = "chain_countdown_count"
}
