/*
 * newInstance stores the bean in a plain field, and onCreateDialog builds an AlertDialog from it,
 * with the right button as positive and the left as negative. AlertDialog closes itself after
 * either click handler runs.
 */
package com.vellafen.module.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** The cleaner's confirm dialog: a title, a text, and two buttons that run their callbacks and close it. */
class NormalDialogFragment : DialogFragment() {

    data class DialogBean(
        val title: String,
        val description: CharSequence,
        val rightText: String,
        val leftText: String,
        val rightCallback: () -> Unit,
        val leftCallback: () -> Unit,
    )

    /**
     * Not kept in the arguments, so a fragment that the system recreates has no bean.
     */
    private var bean: DialogBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a bean, the default dialog is returned and dismissed at once.
        val bean = bean ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        return AlertDialog.Builder(requireContext())
            .setTitle(bean.title)
            .setMessage(bean.description)
            .setPositiveButton(bean.rightText) { _, _ -> bean.rightCallback() }
            .setNegativeButton(bean.leftText) { _, _ -> bean.leftCallback() }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: DialogBean): NormalDialogFragment = NormalDialogFragment().also { it.bean = bean }
    }
}
