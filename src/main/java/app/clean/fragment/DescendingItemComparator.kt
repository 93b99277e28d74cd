/*
 * Orders DownloadInfo items by timestamp, newest first, by passing b before a to compareValues.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo
import java.util.Comparator

class DescendingItemComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val bDate = (b as DownloadInfo).timestamp
        val aDate = (a as DownloadInfo).timestamp
        return compareValues(bDate, aDate)
    }
}
