/*
 * When the sort model changes, copies its section's items into the fragment, logs a screen view
 * and shows the empty view if there are no items, or shows content and footer otherwise, then
 * calls applySort with the first selected id.
 */
package app.clean.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.tracking.events.EventTracker
import app.crypto.codec.XorBase64Decoder
import oO00o0.oOO0OO00.oO0oOO0O

/** 结果观察 */
class ResultObserver<T>(val owner: DocumentSortFragment) :
    Observer<T> {
    override fun onChanged(data: T) {
        val tracker = owner.mModel.section
        owner.items = tracker?.items

        // A null section leaves items null, which is handled the same as an empty list.
        if (owner.items.isNullOrEmpty()) {
            val position = owner.mModel.mode
            val event = XorBase64Decoder.decode(byteArrayOf(), 180)
            // Modes 2 and 4 each pick their own label, and any other mode gets the default label.
            val label = when (position) {
                2 -> oO0oOO0O.oooooooo(byteArrayOf(), 245)
                4 -> XorBase64Decoder.decode(byteArrayOf(), 14)
                else -> oO0oOO0O.oooooooo(byteArrayOf(), 137)
            }
            EventTracker.logScreenView(event, label)

            (owner.mBinding).emptyView.visibility = View.VISIBLE
            (owner.mBinding).contentView.visibility = View.GONE
            (owner.mBinding).footerView.visibility = View.GONE
        } else {
            (owner.mBinding).emptyView.visibility = View.GONE
            (owner.mBinding).contentView.visibility = View.VISIBLE
            (owner.mBinding).footerView.visibility = View.VISIBLE
        }

        val selected = owner.selectedIds[0]
        DocumentSortFragment.applySort(owner, selected)
    }
}
