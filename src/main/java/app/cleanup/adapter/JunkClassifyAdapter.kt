/*
 * Binds each Profile into a row of the junk classification list: the check box background shows
 * the active flag, the name text shows the profile name, and the size text joins a prefix with the
 * formatted timeout value and unit. Taps on the check box are debounced and passed to the
 * adapter's item click listener, along with the row position and its Profile.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.model.Profile
import app.core.nav.gate.setDebouncedClickListener
import ui.base.binding.BaseBindingAdapter
import app.module.clean.LayoutIds
import cn.vxandroidqgx.enctsalloy.R.drawable as ResourceIds
import app.module.clean.databinding.JunkClassifyBinding as ListViewHolder
import app.lib.base.common.util.format.SizeFormatter

class JunkClassifyAdapter : BaseBindingAdapter<Profile>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return JunkViewHolder(ListViewHolder.inflate(inflater, group, false).root)
    }

    inner class JunkViewHolder(itemView: View) : BindingViewHolder<Profile, ListViewHolder>(itemView), View.OnClickListener {

        /**
         * Runs once per holder, so rebinding a recycled holder to another item adds no further
         * listeners. Only the check box, not the whole row, reaches onClick.
         */
        init {
            (binding as ListViewHolder).checkBox.setDebouncedClickListener(this)
        }

        override fun bindData(profile: Profile) {
            // Both branches set a background, because a reused holder would otherwise keep the
            // previous item's look.
            if (profile.active) {
                (binding as ListViewHolder).checkBox.setBackgroundResource(ResourceIds.cleanup_box_round_sel)
            } else {
                (binding as ListViewHolder).checkBox.setBackgroundResource(ResourceIds.cleanup_box_round_nor)
            }
            (binding as ListViewHolder).nameText.text = profile.name
            val sizeText = (binding as ListViewHolder).sizeText
            // label text followed by the formatted size value and its unit
            val builder = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0oo0O0O(byteArrayOf(), 122, sizeText)
                .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 247))
            // The number and the unit both come from profile.timeout, so the two parts always
            // describe the same value.
            sizeText.text = builder.append(SizeFormatter.formatNumber(profile.timeout))
                .append(SizeFormatter.formatUnit(profile.timeout)).toString()
        }

        override fun onClick(view: View) {
            onItemClickListener?.let {
                // layoutPosition is the position from the last layout pass. It indexes the
                // adapter's items list directly, and the result is cast to Profile.
                val position = layoutPosition
                it.onItemClick(view, position, this@JunkClassifyAdapter.adapter.items[position] as Profile)
            }
        }
    }
}
