package app.analytics.gate

import kotlin.random.Random

/** Draws entries at random, each as often as its weight. */
class WeightedPicker<T> {
    class Entry<T>(val value: T) {
        var weight: Int = 0
    }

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
}
