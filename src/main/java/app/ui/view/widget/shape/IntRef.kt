package app.ui.view.widget.shape

/**
 * Mutable counter shared between the drawable builders.
 */
class IntRef(var value: Int)
