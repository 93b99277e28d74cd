package app.gallery.event

/** Event posted when recycled items were deleted, so the gallery pages refresh. */
class OboTreeWriter(val refresh: Boolean)
