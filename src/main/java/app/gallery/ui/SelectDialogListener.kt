package app.gallery.ui

import app.gallery.ui.dialog.SelectDialog

/** The preview's select dialog answer: the first choice runs [defItem], the other [callback]. */
internal class SelectDialogListener(
    private val defItem: () -> Unit,
    private val callback: () -> Unit,
) : SelectDialog.OnSelectListener {
    override fun onSelect(default: Boolean) {
        if (default) defItem() else callback()
    }
}
