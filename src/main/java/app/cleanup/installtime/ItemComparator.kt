/*
 * Orders items by key in descending order, because o2 is compared against o1. A null or
 * non-MediaItem argument throws.
 */
package app.cleanup.installtime

import app.media.model.MediaItem
import java.util.Comparator

class ItemComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o2 as MediaItem?)!!.key, (o1 as MediaItem?)!!.key)
    }
}
