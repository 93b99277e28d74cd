/*
 * Binds one EnvelopeItem per RecyclerView row. onCreateViewHolder inflates scenes_item_envelope
 * without attaching it to the parent, and Holder looks up its four views once. onBindViewHolder
 * refills those views on every rebind.
 */
package com.vellafen.sceneslib.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.baselib.base.BaseItemBinder
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.data.EnvelopeItem

/** A row of the red-packet test: icon, name, description and status; a click on the status goes to [listener]. */
class EnvelopeItemBinder : BaseItemBinder<EnvelopeItem, EnvelopeItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val name: TextView = view.findViewById(R.id.tv_name)
        val desc: TextView = view.findViewById(R.id.tv_desc)
        val status: TextView = view.findViewById(R.id.tv_status)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.scenes_item_envelope, parent, false))

    override fun onBindViewHolder(holder: Holder, item: EnvelopeItem) {
        holder.icon.setImageResource(item.iconRes)
        holder.name.text = item.name
        holder.desc.text = item.desc
        // A negative status (the test sets -1 when offline) shows as blank, and 250 shows as
        // "250ms".
        holder.status.text = if (item.status < 0) "" else "${item.status}ms"
        // The listener is set again on every bind so that a click reports this row's current item.
        // adapterPosition is read at click time and can be -1 while the row is being removed.
        holder.status.setOnClickListener { v -> listener?.onItemClick(v, holder.adapterPosition, item) }
    }
}
