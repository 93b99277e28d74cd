/*
 * Binds Selection entries as category header rows in a RecyclerView list. Each row is inflated
 * through data binding. CategoryHolder then sets the arrow drawable from the entry's enabled flag,
 * gives the header a ToggleClickListener that receives both the holder and the entry, and picks
 * the label text by the entry's priority. The callback taking a Boolean, a Selection and an Int
 * sits in a public mutable field, so callers can swap it after construction.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.account.model.Selection
import ui.base.binding.BaseBindingAdapter
import app.module.clean.databinding.MediaCategoryBinding as ItemViewProvider
import app.security.strings.codec.impl.StringDecoder
import stringcodec.runtime.ByteStringDecoder

class MediaCategoryAdapter(
    @JvmField var listener: (Boolean, Selection, Int) -> Unit
) : BaseBindingAdapter<Selection>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = androidx.databinding.DataBindingUtil.inflate<ItemViewProvider>(inflater, R.layout.cleanup_item_media_catogry, parent, false).root
        return CategoryHolder(view)
    }

    inner class CategoryHolder(
        paramView: View
    ) : BindingViewHolder<Selection, ItemViewProvider>(paramView) {
        val outer get() = this@MediaCategoryAdapter
        public override fun bindData(selection: Selection) {
            val sel = selection as Selection
            // An enabled entry gets the down arrow and a disabled one the up arrow, so the icon
            // follows the flag on every rebind.
            if (sel.enabled) {
                val itemViewHolder = mBinding as ItemViewProvider
                itemViewHolder.arrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                val itemViewHolder = mBinding as ItemViewProvider
                itemViewHolder.arrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }
            val holder = mBinding as ItemViewProvider
            // A new listener is made on each bind, so a recycled header never keeps the previous
            // entry's listener.
            holder.header.setOnClickListener(ToggleClickListener(this, sel))
            val priority = sel.priority
            // 注意 Kotlin 中 priority 为 Int，所以用数值映射来设置文本
            when (priority) {
                1 -> {
                    val labelHolder = mBinding as ItemViewProvider
                    labelHolder.label.setText(StringDecoder.decode(byteArrayOf(), 71))
                }
                2 -> {
                    val labelHolder = mBinding as ItemViewProvider
                    labelHolder.label.setText(StringDecoder.decode(byteArrayOf(), 145))
                }
                3 -> {
                    val labelHolder = mBinding as ItemViewProvider
                    labelHolder.label.setText(StringDecoder.decode(byteArrayOf(), 168))
                }
                4 -> {
                    val labelHolder = mBinding as ItemViewProvider
                    labelHolder.label.setText(ByteStringDecoder.decode(byteArrayOf(), 189))
                }
                else -> {}
            }
        }
    }
}
