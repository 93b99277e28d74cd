/*
 * Formats dates with a caller-chosen pattern and tells whether a timestamp lies on a different
 * calendar day from the current moment, using the default locale and time zone; nothing is kept
 * between calls.
 */
package app.animation.overlay

import app.crypto.codec.XorBase64Decoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import support.strings.StringDecoder

object DateUtils {
    init {
        StringDecoder.decrypt(byteArrayOf(), 204)
        StringDecoder.decrypt(byteArrayOf(), 120)
        StringDecoder.decrypt(byteArrayOf(), 137)
        XorBase64Decoder.decode(byteArrayOf(), 178)
        XorBase64Decoder.decode(byteArrayOf(), 80)
    }

    // 将日期按给定格式格式化
    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is built on each call, so each call can use its own pattern; a malformed
        // pattern throws IllegalArgumentException.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

    // 判断时间戳与当前时间是否不在一年中的同一天
    fun isDifferentDay(timestamp1: Long?): Boolean {
        var isDifferent = false
        if(timestamp1 != null) {
            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()
            calendar1.setTimeInMillis(timestamp1)

            // 比较两个日期是否不同
            if (calendar1[Calendar.DAY_OF_YEAR] != calendar2[Calendar.DAY_OF_YEAR]) {
                isDifferent = true
            }
        }
        return isDifferent
    }
}
