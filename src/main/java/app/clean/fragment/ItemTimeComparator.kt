/*
 * Orders DownloadInfo items by ascending timestamp, smallest first; casting each element means any
 * non-DownloadInfo element throws ClassCastException.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo

class ItemTimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as DownloadInfo).timestamp, (b as DownloadInfo).timestamp)
    }
}
