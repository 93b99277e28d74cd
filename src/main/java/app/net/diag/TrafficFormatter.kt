package app.net.diag

import android.net.TrafficStats
import android.os.SystemClock
import java.util.Locale

/** Network speed of the device (bytes received per second since the last sample) and its text for the speed widget. */
object TrafficFormatter {

    private var lastBytes = -1L
    private var lastTime = 0L

    /** Bytes per second received since the previous sample; 0 on the first one. */
    @Synchronized
    fun sampleSpeed(): Long {
        val bytes = TrafficStats.getTotalRxBytes().coerceAtLeast(0L)
        val now = SystemClock.elapsedRealtime()
        val speed = if (lastBytes < 0 || now <= lastTime || bytes < lastBytes) 0L
        else (bytes - lastBytes) * 1000L / (now - lastTime)
        lastBytes = bytes
        lastTime = now
        return speed
    }

    /** The number part of [speed] in its unit (see [formatBytes]). */
    fun sizeLabel(speed: Long): String {
        val (value, _) = scale(speed)
        return if (value < 10 && speed >= 1024) String.format(Locale.US, "%.1f", value) else value.toLong().toString()
    }

    /** The unit [sizeLabel] counts [speed] in. */
    fun formatBytes(speed: Long): String = scale(speed).second

    private fun scale(speed: Long): Pair<Double, String> = when {
        speed >= 1024L * 1024L -> speed / (1024.0 * 1024.0) to "MB/s"
        speed >= 1024L -> speed / 1024.0 to "KB/s"
        else -> speed.coerceAtLeast(0L).toDouble() to "B/s"
    }
}
