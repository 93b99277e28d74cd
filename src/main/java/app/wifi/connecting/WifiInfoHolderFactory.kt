/*
 * RecyclerView adapter that shows WifiInfo2 items, one row each, inflated from the
 * wifi_item_wifi_info layout. Each view holder binds its item into the row's data binding and
 * picks a signal icon from the item's connection type and signal level. The whole row and its
 * connect button both forward clicks to the shared onItemClickListener, with the view, the
 * position and the item.
 */
package app.wifi.connecting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.base.binding.BaseBindingAdapter
import app.core.nav.gate.setDebouncedClickListener
import app.network.receiver.WifiInfo2
import app.wifi.R
import app.wifi.databinding.ItemViewProvider

class WifiInfoHolderFactory : BaseBindingAdapter<WifiInfo2>() {

    inner class WifiInfoViewHolder(itemView: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {
        init {
            itemView.setDebouncedClickListener {
                // The position is read when the click happens, not when the holder is built, so
                // the item looked up matches the row as it stands now.
                onItemClickListener?.onItemClick(it, getLayoutPosition(), adapter.items[getLayoutPosition()] as WifiInfo2)
            }
            // mBinding must be an ItemViewProvider; any other binding type throws
            // ClassCastException here.
            val binding = mBinding as ItemViewProvider
            val connectButton = binding.connectButton
            // The button sends the same position and item as the row click, so the listener tells
            // the two apart only by the view it receives.
            connectButton.setDebouncedClickListener {
                onItemClickListener?.onItemClick(it, getLayoutPosition(), adapter.items[getLayoutPosition()] as WifiInfo2)
            }
        }

        override fun bindData(data: Any) {
            data as WifiInfo2
            val binding = mBinding as ItemViewProvider
            binding.setItem(data)
            val signalLevel = data.signalLevel
            val icon = binding.signalIcon
            when {
                // A connectionType of 1 selects the unlock icon set, and every other value selects
                // the lock set.
                data.connectionType == 1 -> {
                    icon.setImageResource(
                        when (signalLevel) {
                            // The level maps in reverse to the drawable suffix: level 1 gives
                            // unlock_4, level 4 gives unlock_1, and any other value, such as 0 or
                            // 5, falls through to unlock_0.
                            1 -> {
                                R.drawable.wifi_icon_signal_unlock_4
                            }
                            2 -> {
                                R.drawable.wifi_icon_signal_unlock_3
                            }
                            3 -> {
                                R.drawable.wifi_icon_signal_unlock_2
                            }
                            4 -> {
                                R.drawable.wifi_icon_signal_unlock_1
                            }
                            else -> {
                                R.drawable.wifi_icon_signal_unlock_0
                            }
                        }
                    )
                }
                else -> {
                    // This uses the same reversed mapping, so connectionType 0 with level 3 shows
                    // lock_2.
                    icon.setImageResource(
                        when (signalLevel) {
                            1 -> {
                                R.drawable.wifi_icon_signal_lock_4
                            }
                            2 -> {
                                R.drawable.wifi_icon_signal_lock_3
                            }
                            3 -> {
                                R.drawable.wifi_icon_signal_lock_2
                            }
                            4 -> {
                                R.drawable.wifi_icon_signal_lock_1
                            }
                            else -> {
                                R.drawable.wifi_icon_signal_lock_0
                            }
                        }
                    )
                }
            }
        }
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view: View = inflater.inflate(R.layout.wifi_item_wifi_info, parent, false)
        return WifiInfoViewHolder(view)
    }
}
