/*
 * Orders elements by ascending DownloadInfo size; elements that are not DownloadInfo throw on the
 * cast.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo

class ItemOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as DownloadInfo).size, (o2 as DownloadInfo).size)
}
