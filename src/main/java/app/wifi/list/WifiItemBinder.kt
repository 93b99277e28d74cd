package app.wifi.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.layout.tiles.WifiItemModel
import cn.vxandroidqgx.enctsalloy.R
import com.drakeet.multitype.ItemViewBinder

/** Row of a connection step: its name and whether it is waiting, running or done. */
class WifiItemBinder : ItemViewBinder<WifiItemModel, WifiItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.item_name)
        val state: TextView = view.findViewById(R.id.item_state)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.wifi_item_connecting, parent, false))

    override fun onBindViewHolder(holder: Holder, item: WifiItemModel) {
        holder.name.text = item.name
        holder.state.text = when (item.state) {
            3 -> "✓"
            2 -> "…"
            else -> ""
        }
    }
}
