/*
 * Shows each KeyValue item of a multitype list as an empty FrameLayout; tapping it runs the
 * onClick given at construction.
 */
package app.ui.adapter.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.pair.KeyValue
import com.drakeet.multitype.ItemViewBinder

/** List item of a landing page entry; a tap runs [onClick]. */
class AdapterItem(val activity: Activity, val onClick: () -> Unit) : ItemViewBinder<KeyValue, AdapterItem.Holder>() {

    class Holder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    /**
     * The frame is created in code rather than inflated, so it has no child views.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(FrameLayout(parent.context))

    override fun onBindViewHolder(holder: Holder, item: KeyValue) {
        /**
         * Each bind sets a new listener in place of the old one, so a reused holder keeps only
         * one.
         */
        holder.container.setOnClickListener { onClick() }
    }
}
