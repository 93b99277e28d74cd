/*
 * Shows Segment items as security check rows, binding each one through its generated binding. On
 * each bind, the Segment records the holder's adapter position in its index.
 */
package app.cleanup.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.junk.R
import app.cleanup.junk.databinding.SecurityViews
import app.model.Segment
import ui.base.binding.BaseBindingAdapter

class SecurityAdapter : BaseBindingAdapter<Segment>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return SecurityViewHolder(inflater.inflate(R.layout.scenes_item_security_check, parent, false))
    }

    inner class SecurityViewHolder(view: View) : BindingViewHolder<Segment, SecurityViews>(view) {
        override fun bindData(data: Segment) {
            val item = data
            (binding as SecurityViews).bind(item)
            // This runs on every bind, so index is refreshed whenever a row is rebound at a new
            // position.
            item.index = this@SecurityViewHolder.adapterPosition
        }
    }
}
