/*
 * Sorts DownloadInfo items by size, largest first, by swapping the operands of compareValues.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo
import java.util.Comparator
import kotlin.comparisons.compareValues

class ReverseItemComparator<T> : Comparator<DownloadInfo> {
    override fun compare(first: DownloadInfo, second: DownloadInfo): Int = compareValues( second.size,first.size)
}
