/*
 * Counts days since a millisecond timestamp, rounding any partial day up; a null timestamp counts
 * as 0 days.
 */
package app.util2

import android.text.format.DateUtils
import kotlin.math.ceil

object TimeUtil {
    init {
        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 94)
        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 123)
        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 159)
    }

    fun daysSince(timestamp: Long?): Int {
        if (timestamp == null) {
            return 0
        }

        val now = System.currentTimeMillis()
        val diffInDays = now - timestamp
        // For example, 1.5 days ago gives ceil(1.5) = 2, while a time half a day in the future
        // gives ceil(-0.5) = 0.
        return ceil(diffInDays.toDouble() / DateUtils.DAY_IN_MILLIS).toInt()
    }
}
