/*
 * RecyclerView adapter that shows MenuEntry rows, inflating mine_item_menu_detail and binding each
 * entry through a generated binding. Rows with type 1 get a 60dp height and a rounded image that
 * Glide loads from the entry url, falling back to a default avatar. All other rows get 48dp and no
 * image load.
 */
package app.mine.holder.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.feature.mine.R
import com.app.feature.mine.databinding.AdManager
import app.clean.tx.list.MenuEntry
import ui.base.binding.BaseBindingAdapter
import app.core.di.AppComponentHolder
import com.base.lib.core.common.glide.GlideRequests
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.shield.runtime.support.impl.RuntimeHelper

class MineMenuDetailAdapter : BaseBindingAdapter<MenuEntry>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view to its parent itself.
        val view = layoutInflater.inflate(R.layout.mine_item_menu_detail, viewGroup, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder<Any, AdManager>(itemView) {
        override fun bindData(item: Any) {
            // Throws ClassCastException if the adapter holds anything other than MenuEntry.
            val entry = item as MenuEntry
            val binding = binding as AdManager
            binding.bind(entry)

            val itemLayoutParams = binding.container.layoutParams

            // Pixel values round by adding 0.5 before truncating: at density 2.625, 60dp gives
            // 157.5+0.5 = 158, and 48dp gives 126+0.5 = 126.5, which truncates to 126.
            if (entry.type == 1) {
                // 60dp converted to pixels
                itemLayoutParams.height = (RuntimeHelper.displayMetrics(
                    byteArrayOf(), 61, AppComponentHolder.baseAppComponent.context.resources
                ).density * 60.0f + 0.5f).toInt()

                // The corner radius reuses the 60dp pixel value, the same value as the row height.
                val logoImageView = binding.iconView
                (Glide.with(logoImageView) as GlideRequests)
                    .load(entry.url)
                    .placeholder(R.drawable.mine_icon_avatar)
                    .error(R.drawable.mine_icon_avatar)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(
                                (RuntimeHelper.displayMetrics(
                                    byteArrayOf(), 61, AppComponentHolder.baseAppComponent.context.resources
                                ).density * 60.0f + 0.5f).toInt()
                            )
                        )
                    )
                    .into(logoImageView)
            } else {
                // 48dp converted to pixels
                itemLayoutParams.height = (RuntimeHelper.displayMetrics(
                    byteArrayOf(), 61, AppComponentHolder.baseAppComponent.context.resources
                ).density * 48.0f + 0.5f).toInt()
            }
        }
    }
}
