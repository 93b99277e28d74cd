/*
 * Section describes one group of DownloadInfo entries with titles, an icon, a sort key and a
 * label. type defaults to 1 and priority defaults to -1.
 */
package app.ad.functional

import android.graphics.drawable.Drawable

/**
 * 分类项
 */
data class Section(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var sortKey: Long = 0L,
    var label: TextPair? = null,
    var items: MutableList<DownloadInfo>? = null,
    var priority: Int = -1
) {
    /**
     * Only type, title, subtitle, sortKey and the entry count are printed, while icon, label and
     * priority are left out. A null list prints as null rather than 0.
     */
    override fun toString(): String =
        StringBuilder()
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 146)).append(type)
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 203)).append(title)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 184)).append(subtitle)
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 228)).append(sortKey)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 251))
            .append(items?.size)
            .toString()
}
