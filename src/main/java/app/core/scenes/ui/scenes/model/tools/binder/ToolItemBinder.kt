package app.core.scenes.ui.scenes.model.tools.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.R
import app.core.scenes.ui.scenes.model.tools.torch.TorchHelper
import app.feed.model.ContentItem
import app.tools.viewmodel.SettingsHelper
import app.tools.viewmodel.ToolsViewModel
import app.tools.viewmodel.ToolsViewModelFactory
import com.drakeet.multitype.ItemViewBinder

/** A tool cell of the tools grid: its icon (held in the item's count) and title; a tap runs the tool through the page's view model. */
class ToolItemBinder : ItemViewBinder<ContentItem, ToolItemBinder.Holder>() {

    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.cleanupx_item_tool, parent, false))

    override fun onBindViewHolder(holder: Holder, item: ContentItem) {
        holder.icon.setImageResource(item.count)
        holder.title.text = item.title
        holder.itemView.isSelected = item.type == TORCH && TorchHelper.isTorchOn
        holder.itemView.setOnClickListener { v ->
            val activity = v.context as FragmentActivity
            ViewModelProvider(activity, ToolsViewModelFactory()).get(ToolsViewModel::class.java)
                .handleItemClick(activity, item)
            TorchHelper.isTorchOn = SettingsHelper.TorchController.getTorchOn()
            onItemClick?.invoke(holder.bindingAdapterPosition)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val title: TextView = view.findViewById(R.id.title)
    }

    companion object {
        const val TORCH = 511
    }
}
