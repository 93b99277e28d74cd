/*
 * Shows each StringPair item as a row holding a single text field. Only the pair's second value is
 * shown.
 */
package app.cleanup.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.base.binding.BaseBindingAdapter
import app.cleanup.junk.R
import app.cleanup.junk.databinding.ScenesItemWifiDeviceBinding
import app.model.StringPair

class WifiDeviceAdapter : BaseBindingAdapter<StringPair>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_wifi_device, parent, false)
        return WifiDeviceHolder(view)
    }
    
    inner class WifiDeviceHolder(view: View) : BindingViewHolder<Any, ScenesItemWifiDeviceBinding>(view) {
        override fun bindData(item: Any) {
            // A non-StringPair item throws ClassCastException here.
            val pair = item as StringPair
            val binding = binding as ScenesItemWifiDeviceBinding
            
            // The first value of the pair is never shown.
            binding.text.text = pair.second
        }
    }
}
