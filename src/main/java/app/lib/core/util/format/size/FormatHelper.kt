package app.lib.core.util.format.size

import app.lib.base.common.util.format.SizeFormatter

/** A byte count's shown number and unit, apart ("12.3" + "MB"). */
object FormatHelper {
    fun formatValue(size: Long): String = SizeFormatter.formatNumber(size)

    fun formatUnit(size: Long): String = SizeFormatter.formatUnit(size)
}
