/*
 * Renders WifiState values as rows, each with a status label and an action button that only some
 * states show. Each holder wires its button once, when it is created. A debounced click reports
 * the view, the row's layout position and the WifiState stored at that position to
 * onItemClickListener. Binding maps the state's ordinal to a label and a button setup.
 */
package app.wifi.connecting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.network.WifiState

import cn.vxandroidqgx.enctsalloy.R.layout as LayoutIds
import app.core.feature.wifi.binding.WifiStateBinding
import app.core.nav.gate.setDebouncedClickListener
import ui.base.binding.BaseBindingAdapter
import app.crypto.codec.text.strings.StringDecoder
import util.text.StringDecryptorHelper

class WifiStateAdapter : BaseBindingAdapter<WifiState>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = LayoutIds.wifi_item_wifi_state
        val itemView = inflater.inflate(layout, parent, false)
        return WifiStateViewHolder(itemView)
    }

    inner class WifiStateViewHolder(itemView: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {

        /**
         * The listener is attached once per holder, not on each bind, so it reads layoutPosition
         * at click time and gets whichever item the recycled row currently shows.
         */
        init {
            (mBinding as WifiStateBinding).actionButton.setDebouncedClickListener {
                // The ?. call drops the click when no listener has been registered.
                onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as WifiState
                )
            }
        }

        /**
         * The holder is declared over Any, so the item is cast here, and anything other than a
         * WifiState throws ClassCastException.
         */
        override fun bindData(item: Any) {
            val state = item as WifiState
            // The state's ordinal picks the label and whether the action button is shown
            when (state.ordinal) {
                // Every branch sets the button's visibility explicitly, because a recycled row
                // that showed the button for an earlier state must hide it again.
                0 -> {
                    (mBinding as WifiStateBinding).stateText.text = StringDecoder.xor(byteArrayOf(), 68)
                    (mBinding as WifiStateBinding).actionButton.visibility = View.GONE
                }
                1 -> {
                    (mBinding as WifiStateBinding).stateText.text = StringDecoder.xor(byteArrayOf(), 12)
                    (mBinding as WifiStateBinding).actionButton.visibility = View.GONE
                }
                2 -> {
                    (mBinding as WifiStateBinding).stateText.text = StringDecoder.xor(byteArrayOf(), 105)
                    (mBinding as WifiStateBinding).actionButton.visibility = View.GONE
                }
                // Ordinals 3, 5 and 6 show the button with a label of their own; ordinals 0, 1, 2,
                // 4 and any above 6 hide it.
                3 -> {
                    (mBinding as WifiStateBinding).stateText.text = StringDecoder.xor(byteArrayOf(), 54)
                    (mBinding as WifiStateBinding).actionButton.apply {
                        text = StringDecryptorHelper.decrypt(byteArrayOf(), 241)
                        visibility = View.VISIBLE
                    }
                }
                4 -> {
                    (mBinding as WifiStateBinding).stateText.text = StringDecoder.xor(byteArrayOf(), 229)
                    (mBinding as WifiStateBinding).actionButton.visibility = View.GONE
                }
                // Ordinals follow the declaration order of WifiState's constants, so reordering
                // them changes which label and button each state gets.
                5 -> {
                    (mBinding as WifiStateBinding).stateText.text = StringDecryptorHelper.decrypt(byteArrayOf(), 157)
                    (mBinding as WifiStateBinding).actionButton.apply {
                        text = StringDecryptorHelper.decrypt(byteArrayOf(), 20)
                        visibility = View.VISIBLE
                    }
                }
                6 -> {
                    (mBinding as WifiStateBinding).stateText.text = StringDecoder.xor(byteArrayOf(), 162)
                    (mBinding as WifiStateBinding).actionButton.apply {
                        text = StringDecoder.xor(byteArrayOf(), 82)
                        visibility = View.VISIBLE
                    }
                }
                else -> {
                    (mBinding as WifiStateBinding).stateText.text = StringDecoder.xor(byteArrayOf(), 228)
                    (mBinding as WifiStateBinding).actionButton.visibility = View.GONE
                }
            }
        }
    }
}
