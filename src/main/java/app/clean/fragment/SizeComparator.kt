/*
 * Orders downloads by timestamp, newest first.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo

class SizeComparator : Comparator<DownloadInfo> {
    override fun compare(o1: DownloadInfo, o2: DownloadInfo): Int =
        compareValues(o2.timestamp, o1.timestamp)
}
