package app.common.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date and time texts of a media item's timestamp. */
object FormatUtils {
    fun formatDate(timestamp: Long): String = SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault()).format(Date(timestamp))

    fun formatTime(timestamp: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp))
}
