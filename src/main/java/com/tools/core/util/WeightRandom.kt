package com.tools.core.util

import kotlin.random.Random

/** Draws items at random, each as often as its weight. */
class WeightRandom<T> {
    class Item<T>(val value: T) {
        var weight: Int = 0
    }

    private val items = ArrayList<Item<T>>()
    private var total = 0

    fun add(item: Item<T>, weight: Int) {
        item.weight = weight
        items.add(item)
        total += weight
    }

    fun next(): Item<T> {
        var r = Random.nextInt(total)
        for (item in items) {
            r -= item.weight
            if (r < 0) return item
        }
        return items.last()
    }
}
