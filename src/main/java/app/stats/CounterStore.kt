package app.stats

import android.content.Context
import app.storage.util.AppContext
import io.reactivex.rxjava3.core.Single

/** Named counters kept in the app's preferences. */
class CounterStore private constructor() {
    private val prefs get() = AppContext.context.getSharedPreferences("counter_store", Context.MODE_PRIVATE)

    /** The count kept under [key]. */
    fun count(key: String): Single<Int> = Single.fromCallable { prefs.getInt(key, 0) }

    /** The sum of the counts whose keys start with [prefix], [default] when there are none. */
    fun countAll(prefix: String, default: Int): Single<Int> = Single.fromCallable {
        val counts = prefs.all.filterKeys { it.startsWith(prefix) }.values.filterIsInstance<Int>()
        if (counts.isEmpty()) default else counts.sum()
    }

    companion object {
        private val store by lazy { CounterStore() }

        fun instance(): CounterStore = store
    }
}
