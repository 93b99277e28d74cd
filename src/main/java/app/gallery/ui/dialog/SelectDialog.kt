/*
 * A dialog that shows one page's image and two buttons, each of which reports its choice to the
 * listener and then closes the dialog. setData and setOnSelectListener belong before the view is
 * created, since onCreateView reads the first item only once.
 */
package app.gallery.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.data.entity.CachedPage
import app.gallery.ui.R
import com.bumptech.glide.Glide

/** The preview's choice dialog over the shown item: its two buttons answer the select listener. */
class SelectDialog : DialogFragment() {

    interface OnSelectListener {
        /** [default]: the first button (drop the item from the selection), else the other one. */
        fun onSelect(default: Boolean)
    }

    private val items = ArrayList<CachedPage>()
    private var kind: String = ""
    private var listener: OnSelectListener? = null

    fun setData(list: ArrayList<CachedPage>, kind: String) {
        // Clearing first replaces any earlier data, and copying keeps later changes to the
        // caller's list out of the dialog.
        items.clear()
        items.addAll(list)
        this.kind = kind
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cleanupx_dialog_select, container, false)
        // The first item's title is the image model; with no items or a null title no load starts
        // and the image stays empty.
        items.firstOrNull()?.title?.let { Glide.with(this).load(it).into(view.findViewById<ImageView>(R.id.image)) }
        view.findViewById<View>(R.id.default_button).setOnClickListener { answer(true) }
        view.findViewById<View>(R.id.other_button).setOnClickListener { answer(false) }
        return view
    }

    /**
     * The listener runs before dismiss; with no listener set the dialog still closes.
     */
    private fun answer(default: Boolean) {
        listener?.onSelect(default)
        dismiss()
    }
}
