/*
 * Orders DownloadInfo items by ascending size; elements of any other type throw
 * ClassCastException.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo

class ItemSizeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as DownloadInfo).size, (b as DownloadInfo).size)
    }
}
