package app.cleanup.installtime

import app.media.model.MediaItem

class ItemOrderComparator<T : MediaItem> : Comparator<T> {
    /**
     * Compares two MediaItems by their file sizes in ascending order.
     */
    override fun compare(a: T, b: T): Int = compareValues(a.fileSize, b.fileSize)
}
