/*
 * Shows Action items as task rows with a name and a status indicator. The Action's state decides
 * which of two views is visible, loading or done, and at most one of them is shown at a time.
 */
package app.cleanup.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.junk.R
import app.cleanup.junk.databinding.TaskViews
import app.model.Action
import ui.base.binding.BaseBindingAdapter

class TaskAdapter : BaseBindingAdapter<Action>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TaskViewHolder(inflater.inflate(R.layout.scenes_item_task, parent, false))
    }

    inner class TaskViewHolder(view: View) : BindingViewHolder<Action, TaskViews>(view) {
        override fun bindData(data: Action) {
            data.let {
                (mBinding as TaskViews).title.text = it.name
                // Every branch sets both views explicitly, because a recycled holder keeps the
                // visibility from its previous item. State 2 shows only done, state 3 shows only
                // loading, and any other value hides both.
                when (it.state) {
                    2 -> {
                        (mBinding as TaskViews).loading.visibility = View.GONE
                        (mBinding as TaskViews).done.visibility = View.VISIBLE
                    }

                    3 -> {
                        (mBinding as TaskViews).loading.visibility = View.VISIBLE
                        (mBinding as TaskViews).done.visibility = View.GONE
                    }

                    else -> {
                        (mBinding as TaskViews).loading.visibility = View.GONE
                        (mBinding as TaskViews).done.visibility = View.GONE
                    }
                }
            }
        }
    }
}
