package app.wifi.connecting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.core.feature.wifi.LayoutIds
import app.core.feature.wifi.binding.WifiListAdapter
import app.layout.tiles.TextSpec
import ui.base.binding.BaseBindingAdapter

class WifiDetailAdapter : BaseBindingAdapter<TextSpec>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = LayoutIds.wifi_item_detail
        val itemView = inflater.inflate(layout, parent, false)
        return WifiDetailViewHolder(itemView)
    }

    inner class WifiDetailViewHolder(itemView: View) : BindingViewHolder(itemView) {
        override fun bindData(item: Any) {
            val textSpec = item as TextSpec
            textSpec.index = adapterPosition
            (binding as WifiListAdapter).setItem(textSpec)
        }
    }
}
