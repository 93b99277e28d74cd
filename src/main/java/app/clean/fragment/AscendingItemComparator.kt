/*
 * Orders DownloadInfo items by timestamp, oldest first; any value that is not a DownloadInfo fails
 * the cast.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo
import java.util.Comparator

class AscendingItemComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aDate = (a as DownloadInfo).timestamp
        val bDate = (b as DownloadInfo).timestamp
        return compareValues(aDate, bDate)
    }
}
