package app.core.common.util.format.text

import app.lib.base.common.util.format.SizeFormatter

/** Number and unit of a size, shown apart (the junk scene's title and subtitle). */
class TimeFormatter {
    fun format(size: Number): String = SizeFormatter.formatNumber(size.toLong())

    fun formatSize(size: Number): String = SizeFormatter.formatUnit(size.toLong())

    companion object {
        @JvmField
        val instance = TimeFormatter()
    }
}
