package support.adapter.base.listener

/** Called when a list asks for its next page (the refresh layout's load-more). */
fun interface DismissListener {
    fun onDismiss()
}
