/*
 * scale counts how often the size divides by 1024, capped at TB, and formatNumber divides that
 * many times to one decimal; e.g. 12,900,000 takes 2 steps, giving "12.3" and units[2] "MB".
 */
package app.lib.base.common.util.format

/** Splits a byte count into its shown number and unit ("12.3" + "MB"). */
object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(size: Long): Int {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return unit
    }

    fun formatNumber(size: Long): String {
        val unit = scale(size)
        var value = size.toDouble()
        repeat(unit) { value /= 1024 }
        return String.format(java.util.Locale.US, "%.1f", value)
    }

    fun formatUnit(size: Long): String = units[scale(size)]
}
