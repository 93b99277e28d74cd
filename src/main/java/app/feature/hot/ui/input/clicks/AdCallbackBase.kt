/*
 * Shows a news card with a title, a subtitle and three images taken from a MediaEntry, and after
 * each bind hands a ViewSnapshot of the card to the entry's snapshot consumer if one is set.
 * onCreateViewHolder inflates the three-image layout, and the inner holder's bindData fills the
 * views and then reports the snapshot. Because the holder is inner, every snapshot it builds
 * carries the adapter's name.
 */
package app.feature.hot.ui.input.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.loader.ImageLoader
import app.media.session.MediaEntry
import app.media.session.ViewSnapshot
import app.ui.binding2.BindingAdapter
import androidx.databinding.ViewDataBinding
import app.feature.hot.ui.R
import app.feature.hot.ui.binding.NewsItemNewsImage3Binding

/**
 * 三图新闻卡片 Adapter
 *
 * 功能：
 * 1. 展示一条包含"标题、副标题、三张图片"的新闻卡片
 * 2. 绑定时把 ViewSnapshot 快照交给 MediaEntry.snapshot 回调
 */
class AdCallbackBase(
    private val name: String
) : BindingAdapter<MediaEntry>() {

    /**
     * 创建视图持有者
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false leaves attaching the item view to RecyclerView.
        val view = inflater.inflate(R.layout.news_item_news_image3, parent, false)
        return NewsImageViewHolder(view)
    }

    /**
     * 新闻图片 ViewHolder
     * 负责绑定数据与生成 [ViewSnapshot] 快照。
     */
    inner class NewsImageViewHolder(
        itemView: View
    ) : BindingViewHolder<Any, ViewDataBinding>(itemView) {

        // 懒加载生成的卡片快照
        private val viewSnapshot by lazy {
            // Built on first access, which is the first bindData call, so each holder makes one
            // snapshot and passes that same object on every later rebind.
            val binding = containerView as NewsItemNewsImage3Binding
            ViewSnapshot(
                name,                       // Adapter 传入的名称
                itemView.rootView,              // 当前根视图
                arrayListOf(
                    binding.title,
                    binding.subtitle,
                    binding.tagContainer
                ),// 标题、副标题与图片容器
                arrayListOf()                                      // 这里为空列表
            )
        }

        /**
         * 绑定数据并生成快照
         * 1. 填充文本/图片信息。
         * 2. 触发 entry.snapshot 消费者，把 ViewSnapshot 交给它。
         */
        override fun bindData(data: Any) {
            val entry = data as MediaEntry
            val binding = containerView as NewsItemNewsImage3Binding

            binding.title.text = entry.label
            binding.subtitle.text = entry.path

            val tags = entry.tags
            // A null or empty tag list hides the whole image row instead of leaving blank image
            // slots.
            if (tags.isNullOrEmpty()) {
                binding.tagContainer.visibility = View.GONE
            } else {
                binding.tagContainer.visibility = View.VISIBLE
                // Tags are used by position as image sources: the first, second and third tag go
                // to image1, image2 and image3.
                ImageLoader.getInstance().loadImageWithSize(binding.image1, tags[0])
                ImageLoader.getInstance().loadImageWithSize(binding.image2, tags[1])
                ImageLoader.getInstance().loadImageWithSize(binding.image3, tags[2])
            }

            // 如果上层传入了 snapshot 回调，在绑定完成后立即把当前卡片快照交给它。
            entry.snapshot?.accept(viewSnapshot)
        }

    }
}
