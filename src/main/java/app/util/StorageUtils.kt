/*
 * Text helpers for the UI: one reports how full external storage is as a percentage string, the
 * other wraps a string in a color span.
 */
package app.util

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {


    /**
     * 返回外部存储已用百分比
     */
    fun getStorageUsedPercent(): String {
        val path = Environment.getExternalStorageDirectory().path
        val stat = StatFs(path)
        val blockCount = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toDouble()
        // Used share is 1 minus available/total, and blockSize cancels out; 1000 blocks with 250
        // available gives (1 - 0.25) * 100 = 75.0.
        val percent = (1 - blockSize * availableBlocks / (blockCount * blockSize)) * 100
        // DOWN truncates to two decimals, so 66.6666 becomes "66.66%" and 75 prints as "75.0%".
        return "${BigDecimal(percent).setScale(2, RoundingMode.DOWN).toDouble()}%"
    }

    inline fun colorText(str: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(str)
        val colorText = ForegroundColorSpan(color)
        // The span covers the whole text, and SPAN_EXCLUSIVE_INCLUSIVE also colors text appended
        // later at the end.
        builder.setSpan(colorText, 0, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

}
