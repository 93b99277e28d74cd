/*
 * Decides whether the app is still on its install day, reading the install time from AppProxy and
 * storing the answer in a CachedValue built with a three-hour span.
 */
package app.config.ui

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.common.lib.core.util.log.Logger
import app.base.common.core.util.CachedValue
import app.analytics.gate.AppProxy
import app.crypto.codec.XorBase64Decoder

object DailyAdGate {

    val cache = CachedValue<Boolean>(TimeUnit.HOURS.toMillis(3))

    /**
     * True while the current day is still the install day; the result is cached.
     */
    fun isFirstShowToday(): Boolean {
        return if (cache.get() == null) {
            // blockingFirst blocks the calling thread until the install-time stream emits.
            val install: Long = AppProxy.getInstallTimeRx().blockingFirst()
            val now = System.currentTimeMillis()
            var days = 0
            // An install time under 1000 ms, or one not before now, leaves days at 0, which counts
            // as the first day.
            if (install >= 1000 && now > install) {
                val calToday = Calendar.getInstance().apply { timeInMillis = now }
                val calInstall = Calendar.getInstance().apply { timeInMillis = install }
                val todayDay = calToday.get(Calendar.DAY_OF_YEAR)
                val installDay = calInstall.get(Calendar.DAY_OF_YEAR)
                val todayYear = calToday.get(Calendar.YEAR)
                val installYear = calInstall.get(Calendar.YEAR)
                // Any change of year counts as 365 days; within one year, day 40 against install
                // day 38 gives 2, so the result is false.
                days = if (todayYear != installYear) {
                    365
                } else {
                    abs(todayDay - installDay)
                }
                Logger.log(XorBase64Decoder.decode(byteArrayOf(), 115) + days)
            }
            (days < 1).also { cache.set(it) }
        } else {
            cache.get() as Boolean
        }
    }
}
