/*
 * Orders items by duration in ascending order. A null or non-MediaItem argument throws because of
 * the cast and !!.
 */
package app.cleanup.installtime

import app.media.model.MediaItem
import java.util.Comparator

class OwnerComparator2<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as MediaItem?)!!.duration, (o2 as MediaItem?)!!.duration)
    }
}
