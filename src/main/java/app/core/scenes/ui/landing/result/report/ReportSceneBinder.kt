package app.core.scenes.ui.landing.result.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.R
import app.ui.base.BaseClickAdapter
import scenes.guide.base.SceneGuideBase

/** A row of the report list: a recommended scene's label and a button with its title; the button goes to the click listener. */
class ReportSceneBinder : BaseClickAdapter<SceneGuideBase, ReportSceneBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.scene_title)
        val button: Button = view.findViewById(R.id.scene_button)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.scenes_item_report, parent, false))

    override fun onBindViewHolder(holder: Holder, item: SceneGuideBase) {
        holder.title.text = item.getSceneInfo().label
        holder.button.text = item.getSceneInfo().title
        holder.button.setOnClickListener { onItemClickListener?.onItemClick(it, holder.adapterPosition, item) }
    }
}
