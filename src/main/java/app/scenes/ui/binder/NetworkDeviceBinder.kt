package app.scenes.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.StringPair
import cn.vxandroidqgx.enctsalloy.R
import com.drakeet.multitype.ItemViewBinder

/** Row of a device the LAN scan found: its name and its address. */
class NetworkDeviceBinder : ItemViewBinder<StringPair, NetworkDeviceBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.device_name)
        val address: TextView = view.findViewById(R.id.device_address)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.scenes_item_network_device, parent, false))

    override fun onBindViewHolder(holder: Holder, item: StringPair) {
        holder.name.text = item.first
        holder.address.text = item.second
    }
}
