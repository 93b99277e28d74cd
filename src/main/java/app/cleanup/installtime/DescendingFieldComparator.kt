/*
 * Orders MediaItem values by duration, longest first, comparing the arguments in reverse.
 */
package app.cleanup.installtime

import app.media.model.MediaItem

class DescendingFieldComparator<T> : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int = compareValues(
        (second as MediaItem).duration,
        (first as MediaItem).duration
    )
}
