/*
 * Orders MediaItem values by fileSize, smallest first; a non-MediaItem argument fails its cast.
 */
package app.cleanup.installtime

import app.media.model.MediaItem

class AscendingKeyComparator<T> : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int = compareValues(
        (first as MediaItem).fileSize,
        (second as MediaItem).fileSize
    )
}
