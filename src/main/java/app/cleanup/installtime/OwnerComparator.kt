package app.cleanup.installtime

import app.media.model.MediaItem

class OwnerComparator<T : MediaItem> : Comparator<T> {
    /**
     * Compares two MediaItems by their duration in ascending order.
     */
    override fun compare(a: T, b: T): Int = compareValues(a.duration, b.duration)
}
