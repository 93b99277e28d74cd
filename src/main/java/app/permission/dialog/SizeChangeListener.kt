package app.permission.dialog

/**
 * Callback that receives a view's new width and height, in that order.
 */
interface SizeChangeListener {
    fun onSizeChanged(w: Int, h: Int)
}
