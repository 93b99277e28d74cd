package app.ui.dialog.size

/** A spacing in pixels. */
class SpacingSize(val size: Int)
