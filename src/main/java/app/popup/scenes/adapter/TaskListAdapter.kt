/*
 * Lists ActionHandler tasks by name and shows a state icon only for state 3, with a progress bar
 * for every other state, through AdAdapterBase's inflate and bind callbacks.
 */
package app.popup.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.AdAdapterBase
import app.ads.tabs.rx.R.id as FeedViewIds
import app.ads.tabs.rx.LayoutRes
import app.db.dao.ActionHandler

class TaskListAdapter: AdAdapterBase() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return TaskViewHolder(
            inflater.inflate(
                LayoutRes.nf_item_scenes_task,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holderOuter: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw ClassCastException if the holder or data item is not the type this
        // adapter creates.
        val holder = holderOuter as TaskViewHolder
        val item = data as ActionHandler
        holder.nameText.text = item.name
        // Each branch sets both views because recycled holders keep the previous item's
        // visibility; for example, a row bound with state 3 and then rebound with state 0 must
        // hide the icon again.
        when (item.state) {
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.stateProgress.visibility = View.GONE
            }
            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(
            FeedViewIds.task_name_tv
        )
        val stateIcon: ImageView = view.findViewById(
            FeedViewIds.task_state_iv
        )
        val stateProgress: ProgressBar = view.findViewById(
            FeedViewIds.task_state_pb
        )
    }
}
