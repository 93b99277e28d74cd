/*
 * Shows a list of TextSpec entries as rows inflated from wifi_item_detail. On each bind, the
 * holder writes the row's current adapter position into the item's index and hands the item to the
 * row's binding through setItem.
 */
package app.wifi.connecting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.ViewDataBinding
import cn.vxandroidqgx.enctsalloy.R.layout as LayoutIds
import app.core.feature.wifi.binding.WifiListAdapter
import app.layout.tiles.TextSpec
import ui.base.binding.BaseBindingAdapter

class WifiDetailAdapter : BaseBindingAdapter<TextSpec>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = LayoutIds.wifi_item_detail
        val itemView = inflater.inflate(layout, parent, false)
        return WifiDetailViewHolder(itemView)
    }

    inner class WifiDetailViewHolder(itemView: View) : BindingViewHolder<TextSpec, ViewDataBinding>(itemView) {
        override fun bindData(item: TextSpec) {
            val textSpec = item as TextSpec
            // The index is rewritten on every bind, so it follows the row's current position
            // rather than where the item first appeared.
            textSpec.index = adapterPosition
            (mBinding as WifiListAdapter).setItem(textSpec)
        }
    }
}
