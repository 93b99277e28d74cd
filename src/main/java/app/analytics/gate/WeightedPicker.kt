package app.analytics.gate

import kotlin.random.Random

/** Draws entries at random, each as often as its weight. */
class WeightedPicker<T> {
    class Entry<T>(val value: T) {
        var weight: Int = 0
    }

    /** A message for the page, shown once in a dialog. */
    class ConfirmDialog<T>(val content: T)

    private val entries = ArrayList<Entry<T>>()
    private var total = 0

    fun addEntry(entry: Entry<T>, weight: Int) {
        entry.weight = weight
        entries.add(entry)
        total += weight
    }

    fun selectEntry(): Entry<T> {
        var r = Random.nextInt(total)
        for (entry in entries) {
            r -= entry.weight
            if (r < 0) return entry
        }
        return entries.last()
    }

    /** The entry drawn for the current turn. */
    fun current(): Entry<T> = selectEntry()

    companion object {
        private val shared by lazy { WeightedPicker<Any>() }

        fun getInstance(): WeightedPicker<Any> = shared
    }

    /** The chance an award kind gains when the player earns one more (watched its ad): a share drawn at random. */
    fun calculateChanceAdjustment(): Float = Random.nextFloat()
}
