/*
 * Keeps one process-wide, lazily created instance that holds at most one GuideStep per type, in
 * insertion order; adding a step with the same type replaces the earlier one.
 */
package app.cache.core

import app.crypto.codec.XorBase64Decoder
import app.model2.GuideStep

/**
 * 按类型缓存条目
 */
class ItemCache private constructor() {

    companion object Holder {
        private val instanceLazy = lazy { ItemCache() }

        init {
            XorBase64Decoder.decode(byteArrayOf(), 118)
        }

        fun getInstance(): ItemCache = instanceLazy.value
    }

    fun addItem(item: GuideStep) {
        val pos = item.type
        getItemMap()[pos] = item
    }

    /**
     * Returns null for a type never added.
     */
    fun getItem(pos: Int): GuideStep? {
        return getItemMap()[pos]
    }

    private fun getItemMap(): MutableMap<Int, GuideStep> {
        return itemMapLazy.value
    }

    private val itemMapLazy = lazy { LinkedHashMap<Int, GuideStep>() }
}
