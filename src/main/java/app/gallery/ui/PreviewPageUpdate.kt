/*
 * Refreshes the preview header with the 1-based position counter and, when the current item has a
 * timestamp, its formatted date and time.
 */
package app.gallery.ui

import app.common.format.FormatUtils as TimeFormatter
import app.gallery.preview.PreviewActivity

internal fun updatePreviewPage(previewState: PreviewActivity) {
    val imageList = previewState.items

    // Returning early keeps the index lookup below from failing on an empty list.
    if (imageList.isEmpty()) return

    val binding = previewState.binding!!

    // For example, index 0 of 12 items shows 1/12.
    binding.pageText.text = (previewState.currentIndex + 1).toString() + "/" +  imageList.size

    val cachedPage = imageList[previewState.currentIndex]
    var timestamp = cachedPage.timestamp

    if (timestamp != null) {

        val ts = timestamp

        val yyyyMMdd = TimeFormatter.formatDate(ts.toLong())
        val time = TimeFormatter.formatTime(ts.toLong())

        // The date and time strings are joined with no separator between them.
        binding.durationText.text = yyyyMMdd + time

    }
}
