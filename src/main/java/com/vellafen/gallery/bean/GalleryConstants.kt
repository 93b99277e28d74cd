package com.vellafen.gallery.bean

object GalleryConstants {
    /** How removing one media item from the media store ended (ordinal 0: removed, 1: waits for the user's consent). */
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION
    }
}
