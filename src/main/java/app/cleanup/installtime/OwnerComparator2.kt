package app.cleanup.installtime

import app.media.model.MediaItem
import java.util.Comparator
import shared.util.compare.CloseFinallyHelper

class OwnerComparator2<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return CloseFinallyHelper.compareValues((o1 as MediaItem?)!!.duration, (o2 as MediaItem?)!!.duration)
    }
}
