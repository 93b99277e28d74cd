/*
 * Shows SceneGuideBase items as guide rows with an icon, a title written on the button, a subtitle
 * and a footer. Both the whole row and its button report clicks to the adapter's
 * onItemClickListener, passing the clicked view, its position and the item. The listeners are set
 * once per holder in init, not on every bind.
 */
package app.cleanup.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.base.binding.BaseBindingAdapter
import app.sdk.widget.click.setDebouncedClickListener
import app.cleanup.junk.R
import app.cleanup.junk.databinding.ScenesItemLandingGuideBinding
import scenes.guide.base.SceneGuideBase

class LandingGuideAdapter : BaseBindingAdapter<SceneGuideBase>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_landing_guide, parent, false)
        return LandingGuideHolder(view)
    }
    
    inner class LandingGuideHolder(view: View) : BindingViewHolder<Any, ScenesItemLandingGuideBinding>(view) {
        
        override fun bindData(item: Any) {
            val guide = item as SceneGuideBase
            val binding = binding as ScenesItemLandingGuideBinding
            
            // The three text fields come from separate getSceneInfo() calls on the same guide.
            binding.image.setImageResource(guide.getIconResId())
            binding.button.text = guide.getSceneInfo().title
            binding.subtitle.text = guide.getSceneInfo().subtitle
            binding.footer.text = guide.getSceneInfo().footer
        }
        
        init {
            // The position and item are looked up when the click happens, so a recycled holder
            // reports the item it currently shows.
            setDebouncedClickListener(view) { v ->
                onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as SceneGuideBase)
            }
            
            // The button has its own listener and passes itself as v, so the receiver can tell a
            // button tap from a row tap.
            setDebouncedClickListener((binding as ScenesItemLandingGuideBinding).button) { v ->
                onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as SceneGuideBase)
            }
        }
    }
}
