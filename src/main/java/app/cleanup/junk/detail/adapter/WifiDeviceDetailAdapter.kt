/*
 * Binds a list of StringPair values into Wi-Fi device rows, inflating one layout per row and
 * showing only each pair's second string in the name view.
 */
package app.cleanup.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.junk.AdResponse.WifiDeviceBinding
import app.cleanup.junk.R
import app.model.StringPair
import ui.base.binding.BaseBindingAdapter

class WifiDeviceDetailAdapter : BaseBindingAdapter<StringPair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_wifi_device_detail, parent, false)
        return WifiDeviceDetailViewHolder(view)
    }

    inner class WifiDeviceDetailViewHolder(itemView: View) : BindingViewHolder<Any, WifiDeviceBinding>(itemView) {

        override fun bindData(data: Any) {
            // The holder is typed on Any, so this cast throws if a non-StringPair item reaches it;
            // the pair's first value is never displayed.
            data as StringPair

            val binding = binding as WifiDeviceBinding

            binding.name.text = data.second
            
        }

    }

}
