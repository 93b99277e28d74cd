/*
 * Shows the size of each new DownloadInfo list in the count label and compares it with the
 * fragment's item list. Equal, non-empty counts check the select-all box and turn on selection
 * mode; anything else clears both. The adapter is redrawn either way.
 */
package app.clean.fragment

import app.ad.functional.DownloadInfo
import app.clean.res.R
import app.util.text.format.ArgMap
import androidx.lifecycle.Observer
import lib.strings.StringDecoder

class CleanListObserver<T>(context: DocumentSortFragment) : Observer<T> {

    val fragment: DocumentSortFragment = context

    override fun onChanged(t: T) {
        val result = t as List<DownloadInfo>
        with(DocumentSortFragment.getBinding(fragment)) {
            this.countText.text = ArgMap.newBuilder(ByteArray(0), 220, this.countText)
                .append(StringDecoder.decode(ByteArray(0), 234))
                .append(result.size).append('个').toString()
        }

        // Null items or an empty list fall to the else branch; 3 entries against 3 items counts as
        // all selected, 2 against 3 does not.
        if (result.isNotEmpty() && result.size == fragment.items?.size) {
            // 已经全选
            DocumentSortFragment.getBinding(fragment).selectAllView.apply {
                setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            }
            fragment.inSelectionMode = true
            fragment.adapter.notifyDataSetChanged()
        } else {
            // 没有全选
            DocumentSortFragment.getBinding(fragment).selectAllView.apply {
                setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            }
            fragment.inSelectionMode = false
            fragment.adapter.notifyDataSetChanged()

        }

    }
}
