/*
 * Keeps one LiveData of the gold total, seeded from the store when the singleton is first made.
 * addGold writes the new total to the store, then publishes it.
 */
package com.mc.cpyr.lib_common.manager.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.cache.mmkv.MmkvHelper

/** The player's gold: kept in the store, watched by the game pages. */
class GoldManager private constructor() {
    /**
     * A missing key starts the total at 0.
     */
    private val gold = MutableLiveData(MmkvHelper.getInstance().mmkv.decodeFloat(KEY, 0f))

    fun goldLiveData(): LiveData<Float> = gold

    fun getGold(): Float = gold.value ?: 0f

    fun addGold(amount: Float) {
        val total = getGold() + amount
        MmkvHelper.getInstance().mmkv.encode(KEY, total)
        // setValue must run on the main thread, so addGold must be called there. For example, 10
        // plus 5 stores and shows 15; a negative amount lowers the total.
        gold.value = total
    }

    companion object {
        private const val KEY = "game_gold"
        private val manager by lazy { GoldManager() }

        @JvmStatic
        fun getInstance(): GoldManager = manager
    }
}
