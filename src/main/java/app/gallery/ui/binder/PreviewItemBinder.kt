/*
 * Binds each CachedPage of the preview pager to a full-size ImageView. Glide loads the picture
 * from the item's title, and one shared tap listener is wired into every page.
 */
package app.gallery.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.data.entity.CachedPage
import app.gallery.ui.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/** A page of the preview pager: the item's picture full screen; a tap goes to [onItemClickListener]. */
class PreviewItemBinder : ItemViewBinder<CachedPage, PreviewItemBinder.ViewHolder>() {

    /**
     * Read at bind time, so a listener set later reaches only pages bound after that. A null value
     * clears any earlier listener on a reused view.
     */
    var onItemClickListener: View.OnClickListener? = null

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * The layout's root must itself be an ImageView, or the cast throws.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.cleanupx_item_preview, parent, false) as ImageView)

    override fun onBindViewHolder(holder: ViewHolder, item: CachedPage) {
        Glide.with(holder.image).load(item.title).into(holder.image)
        holder.image.setOnClickListener(onItemClickListener)
    }
}
