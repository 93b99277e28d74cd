/*
 * Shows one list row per AdResponse item, with its icon, title and description picked by the
 * item's type. onCreateViewHolder inflates CleanupPointBinding and wraps its root in
 * CleanupPointViewHolder. bindData then fills the row, and a debounced click on the row's action
 * button is passed to onItemClickListener.
 */
package cleanup.point.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.model.StringHolder as AdResponse
import app.core.nav.gate.setDebouncedClickListener
import app.crypto.codec.XorBase64Decoder
import util.codec.StringDecoder
import ui.base.binding.BaseBindingAdapter
import cleanup.R
import app.feature.cleanup.ui.databinding.CleanupItemPointBinding as CleanupPointBinding

class CleanupPointDelegate: BaseBindingAdapter<AdResponse>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself, while parent still
        // supplies layout params.
        return CleanupPointViewHolder(CleanupPointBinding.inflate(layoutInflater, parent, false).root)
    }

    inner class CleanupPointViewHolder(view: View): BindingViewHolder<AdResponse, CleanupPointBinding>(view) {
        override fun bindData(data: AdResponse) {
            val item = data
            // Branches are compared in order and the first equal string wins; if the type matches
            // none, the recycled row keeps whatever icon and text it showed before.
            when (item.type) {
                // The keys and texts are decoded again on every bind, not cached.
                StringDecoder.decode(byteArrayOf(), 16) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    mBinding.titleText.text = XorBase64Decoder.decode(byteArrayOf(), 129)
                    mBinding.descText.text = StringDecoder.decode(byteArrayOf(), 154)
                }
                StringDecoder.decode(byteArrayOf(), 119) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    mBinding.titleText.text = StringDecoder.decode(byteArrayOf(), 248)
                    mBinding.descText.text = StringDecoder.decode(byteArrayOf(), 144)
                }
                XorBase64Decoder.decode(byteArrayOf(), 82) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    mBinding.titleText.text = StringDecoder.decode(byteArrayOf(), 80)
                    mBinding.descText.text = XorBase64Decoder.decode(byteArrayOf(), 122)
                }
                StringDecoder.decode(byteArrayOf(), 207) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    mBinding.titleText.text = StringDecoder.decode(byteArrayOf(), 218)
                    mBinding.descText.text = XorBase64Decoder.decode(byteArrayOf(), 76)
                }
                StringDecoder.decode(byteArrayOf(), 244) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    mBinding.titleText.text = XorBase64Decoder.decode(byteArrayOf(), 193)
                    mBinding.descText.text = StringDecoder.decode(byteArrayOf(), 106)
                }
            }
        }

        /**
         * The listener is set once per holder, so it reads layoutPosition when the click happens
         * instead of capturing a position at bind time.
         */
        init {
            mBinding.actionButton.setDebouncedClickListener {
                // The item is fetched from adapter.items at click time, so it matches the current
                // list; with no listener set, the click does nothing.
                onItemClickListener?.onItemClick(it, layoutPosition, this@CleanupPointDelegate.adapter.items[layoutPosition] as AdResponse)
            }
        }
    }

}
