/*
 * Holds size thresholds, a processing speed and a live size value, and turns a size into a
 * remaining-time text. formatRemainingTime divides the size by speed and picks one text by how
 * large that quotient is. formatTier and the three tier properties reuse it for fixed sizes. Set
 * speed before formatting, since a zero or negative speed takes its own branch.
 */
package app.scenes.landing.clean.header

import androidx.lifecycle.MutableLiveData
import ui.base.binding.BaseViewModel

class CleanStatsModel : BaseViewModel() {
    /**
     * This is 2,097,152; lowLimit is 150 times that (314,572,800) and highLimit is 400 times
     * (838,860,800), so both stay within Int range.
     */
    val unitSize: Int = 2 * 1024 * 1024
    val lowLimit: Int = unitSize * 150
    val highLimit: Int = unitSize * 400

    // 每秒处理量，作为剩余时间计算的除数
    var speed: Long = 0L
    fun formatRemainingTime(size: Long): String {
        var str = ""
        if (speed <= 0) {
            str = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 142)
        } else {
            //计算时间
            val timeMillis = size / speed
            val second = timeMillis / 60
            val minute = second / 60
            val hour = minute / 24
            // The checks run from the smallest value upwards, and the first one below 1 picks the
            // text. Only when hour is at least 1 is the bare number returned.
            if (timeMillis < 1) {
                str = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 52)
            } else {
                if (second < 1) {
                    val builder = StringBuilder().append(timeMillis)
                    str = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(byteArrayOf(), 151, builder)
                } else {
                    if (minute < 1) {
                        val builder = StringBuilder().append(second)
                        str = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(byteArrayOf(), 72, builder)
                    } else {
                        if (hour < 1) {
                            val builder = StringBuilder().append(minute)
                            str = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(byteArrayOf(), 23, builder)
                        } else {
                            str = "$hour"
                        }
                    }
                }
            }
        }
        return str
    }


    val sizeData: MutableLiveData<Long> = MutableLiveData()

    // the report header's figures: its start value (kept as the larger of stored and current), the live value, and
    // the three size tiers whose processing time it shows
    var startTime: Long = 0L
    /**
     * elapsed returns the very same LiveData object as sizeData, so observers of either one see
     * the same values.
     */
    val elapsed: MutableLiveData<Long> get() = sizeData
    /**
     * Each tier widens its Int limit to Long so it can be passed to formatTier.
     */
    val tierOne: Long get() = unitSize.toLong()
    val tierTwo: Long get() = lowLimit.toLong()
    val tierThree: Long get() = highLimit.toLong()

    fun formatTier(size: Long): String = formatRemainingTime(size)

    companion object {
        // This runs once, when the class is first initialised.
        init {
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 127)
        }
    }

}
