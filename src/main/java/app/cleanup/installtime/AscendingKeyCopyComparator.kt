/*
 * Orders MediaItem values by fileSize, largest first, since the arguments are compared in reverse.
 */
package app.cleanup.installtime

import app.media.model.MediaItem

class AscendingKeyCopyComparator<T> : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int = compareValues(
        (second as MediaItem).fileSize,
        (first as MediaItem).fileSize
    )
}
