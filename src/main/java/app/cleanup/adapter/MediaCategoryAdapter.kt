package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.account.model.Selection
import ui.base.binding.BaseBindingAdapter
import app.cleanup.view.databinding.ItemViewProvider
import app.security.strings.codec.impl.StringDecoder
import stringcodec.runtime.ByteStringDecoder

class MediaCategoryAdapter(
    @JvmField var listener: (Boolean, Selection, Int) -> Unit
) : BaseBindingAdapter<Selection>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_media_catogry, parent, false)
        return CategoryHolder(view)
    }

    inner class CategoryHolder(
        paramView: View
    ) : BindingViewHolder(paramView) {
        public override fun bindData(selection: Any?) {
            val sel = selection as Selection
            if (sel.enabled) {
                val itemViewHolder = binding as ItemViewProvider
                itemViewHolder.arrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                val itemViewHolder = binding as ItemViewProvider
                itemViewHolder.arrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }
            val holder = binding as ItemViewProvider
            holder.header.setOnClickListener(ToggleClickListener(this, sel))
            val priority = sel.priority
            // 注意 Kotlin 中 priority 为 Int，所以用数值映射来设置文本
            when (priority) {
                1 -> {
                    val labelHolder = binding as ItemViewProvider
                    labelHolder.label.setText(StringDecoder.decode(byteArrayOf(), 71))
                }
                2 -> {
                    val labelHolder = binding as ItemViewProvider
                    labelHolder.label.setText(StringDecoder.decode(byteArrayOf(), 145))
                }
                3 -> {
                    val labelHolder = binding as ItemViewProvider
                    labelHolder.label.setText(StringDecoder.decode(byteArrayOf(), 168))
                }
                4 -> {
                    val labelHolder = binding as ItemViewProvider
                    labelHolder.label.setText(ByteStringDecoder.decode(byteArrayOf(), 189))
                }
                else -> {}
            }
        }
    }
}
