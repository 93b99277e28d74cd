/*
 * Inflates the connecting Wi‑Fi row layout, binds each WifiItemModel to it through the generated
 * binding, then stores the row's adapter position on the model.
 */
package app.wifi.connecting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.vxandroidqgx.enctsalloy.R.layout as LayoutIds
import app.databinding.WifiItemBinder
import app.layout.tiles.WifiItemModel
import ui.base.binding.BaseBindingAdapter

class ConnectingWifiAdapter : BaseBindingAdapter<WifiItemModel>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val view = inflater.inflate(LayoutIds.wifi_item_connecting, parent, false)
        return ConnectingViewHolder(view)
    }

    inner class ConnectingViewHolder(view: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(view) {
        override fun bindData(data: Any) {
            val model = data as WifiItemModel
            with(mBinding as WifiItemBinder) {
                setModel(model)
            }
            // The position is written after binding and can be RecyclerView.NO_POSITION while
            // adapter changes are pending.
            model.position = adapterPosition
        }
    }

}
