/*
 * Shows a list of menu rows, each an icon plus a title, for SavedState items. onCreateViewHolder
 * inflates the wifi_item_dialog_menu layout into a MenuViewHolder. bindData picks the icon and
 * title from the item's type code. A click on a row passes the view, its position and the item at
 * that position to the adapter's onItemClickListener.
 */
package app.wifi.connecting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.nav.gate.setDebouncedClickListener
import app.layout.tiles.SavedState
import app.util.crypto.StringDecryptorHelper
import app.wifi.R
import app.wifi.databinding.WifiItemDialogMenuBinding as MenuItemBinding
import base.ui.ext.image.loadIcon
import obf.strings.StringDecoder
import ui.base.binding.BaseBindingAdapter

class WifiMenuAdapter:  BaseBindingAdapter<SavedState>() {

    /**
     * Inner class so it can reach the outer adapter's items list and its onItemClickListener.
     */
    inner class MenuViewHolder(view: View):BindingViewHolder<Any?, androidx.databinding.ViewDataBinding>(view){

        init {
            // The listener is set once, when the holder is created. layoutPosition is read at
            // click time, so a recycled holder reports the row it shows now. If no listener is
            // set, the safe call ignores the click.
            view.setDebouncedClickListener { v ->
                onItemClickListener?.onItemClick(v, layoutPosition,this@WifiMenuAdapter.adapter.items[layoutPosition] as SavedState)
            }
        }

        override fun bindData(vm: Any?) {
            // Binding an item that is not a SavedState throws ClassCastException here.
            vm as SavedState
            // Type codes with no branch leave the reused holder showing whatever icon and title
            // its last bind set.
            when (vm.type) {
                1005 -> {
                    // The cast lets the lines below use the concrete binding's icon and title
                    // views.
                    mBinding as MenuItemBinding
                    mBinding.icon.loadIcon(R.drawable.wifi_icon_pop_hotspot_info)
                    mBinding.title.text= StringDecoder.d(byteArrayOf(),229)
                }

                12 -> {
                    mBinding as MenuItemBinding
                    mBinding.icon.loadIcon(R.drawable.wifi_icon_pop_speed_test)
                    mBinding.title.text= StringDecryptorHelper.decrypt(byteArrayOf(),160)
                }

                1006 -> {
                    mBinding as MenuItemBinding
                    mBinding.icon.loadIcon(R.drawable.wifi_icon_pop_report_fishing)
                    mBinding.title.text= StringDecoder.d(byteArrayOf(),25)
                }


                1007 -> {
                    mBinding as MenuItemBinding
                    mBinding.icon.loadIcon(R.drawable.wifi_icon_pop_disconnect)
                    mBinding.title.text= StringDecoder.d(byteArrayOf(),157)
                }


                9 -> {
                    mBinding as MenuItemBinding
                    mBinding.icon.loadIcon(R.drawable.wifi_icon_pop_signal_boost)
                    mBinding.title.text= StringDecryptorHelper.decrypt(byteArrayOf(),14)

                }

                4 -> {
                    mBinding as MenuItemBinding
                    mBinding.icon.loadIcon(R.drawable.wifi_icon_pop_speed_up)
                    // Decode the title bytes in place: chained XOR from the end, then the first byte with the key
                    val bytes = byteArrayOf()
                    // The loop runs downward so each step reads a left neighbour that is not yet
                    // changed. For [a, b, c], index 2 becomes c^b, then index 1 becomes b^a.
                    var i = 11
                    while (i >= 1 && bytes.isNotEmpty()) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 14).toByte()
                    // The resulting bytes are read as UTF-8.
                    mBinding.title.text= String(bytes, Charsets.UTF_8)

                }


                11 -> {
                    mBinding as MenuItemBinding
                    mBinding.icon.loadIcon(R.drawable.wifi_icon_pop_security)
                    mBinding.title.text= StringDecoder.d(byteArrayOf(),138)

                }


                1008 -> {
                    mBinding as MenuItemBinding
                    mBinding.icon.loadIcon(R.drawable.wifi_icon_pop_password_connect)
                    mBinding.title.text=StringDecoder.d(byteArrayOf(),56)

                }


            }

        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed so
        // the layout's params apply.
        val view = inflater.inflate(R.layout.wifi_item_dialog_menu, parent, false)
        return MenuViewHolder(view)
    }


}
