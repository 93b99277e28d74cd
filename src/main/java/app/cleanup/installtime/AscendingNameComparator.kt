/*
 * Orders MediaItem values by key in ascending natural order; other types fail the cast.
 */
package app.cleanup.installtime

import app.media.model.MediaItem

class AscendingNameComparator<T> : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int = compareValues(
        (first as MediaItem).key,
        (second as MediaItem).key
    )
}
