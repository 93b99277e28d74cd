package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import app.lib.base.common.util.format.SizeFormatter

/** Grades and size texts of the WeChat/QQ clean page. */
object TxUiHelper {
    enum class GRADE { Perfect, Health, Warn }

    enum class Level { GOOD, WARN, BAD }

    // same bounds as the result list's grade: under 1000 KB good, under 50 MB a warning
    fun levelOf(size: Long): Level = when {
        size < 1024000L -> Level.GOOD
        size < 52428800L -> Level.WARN
        else -> Level.BAD
    }

    fun appendSize(sb: SpannableStringBuilder, size: Long): SpannableStringBuilder =
        sb.append(SizeFormatter.formatNumber(size)).append(SizeFormatter.formatUnit(size))

    /** The cleaned size and what is left, as the clean status shows them ("cleaned/left"). */
    fun formatSize(cleaned: Long, left: Long): CharSequence =
        appendSize(appendSize(SpannableStringBuilder(), cleaned).append("/"), left)
}
