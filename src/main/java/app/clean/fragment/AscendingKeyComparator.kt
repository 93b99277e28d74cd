/*
 * Orders DownloadInfo items by size, larger first, because b's size is passed to compareValues
 * before a's.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo
import java.util.Comparator

class AscendingKeyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val bKey = (b as DownloadInfo).size
        val aKey = (a as DownloadInfo).size
        return compareValues(bKey, aKey)
    }
}
