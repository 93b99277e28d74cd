/*
 * Shows a list of Tag answers as icon-and-label rows and reports taps to an optional listener. A
 * null list counts as empty.
 */
package game.phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.core.nav.gate.setDebouncedClickListener
import app.game.core.phrase.R
import app.phrase.model.Tag
import base.ui.ext.image.loadIcon

class PhraseAnswerAdapter(
    var answers: List<Tag>?
) : RecyclerView.Adapter<PhraseAnswerAdapter.AnswerViewHolder>() {
    /**
     * When this is null, taps are still received by the holders but are dropped.
     */
    var listener: OnAnswerClickListener? = null

    override fun getItemCount(): Int {
        return answers?.size ?: 0
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        // The list is indexed directly by position. After `answers` is replaced, the adapter must
        // be notified so the item count and positions match the new list.
        val tag = answers?.get(position)
        // Binding stores the adapter position in the tag, so each tag records the row it was last
        // shown at.
        tag?.index = position
        holder.text.text = tag?.label
        // A null tag or a disabled one gets the normal icon; only an enabled tag gets the selected
        // icon.
        if (tag != null && tag.enabled) {
            holder.icon.loadIcon(R.drawable.phrase_icon_answer_sel)
        } else {
            holder.icon.loadIcon(R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AnswerViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.game_phrase_item_phrase_answer, viewGroup, false)
        return AnswerViewHolder(view)
    }

    fun interface OnAnswerClickListener {
        fun onItemClick(view: View, position: Int, tag: Tag?)
    }

    /**
     * The holder is an inner class so that it can read the adapter's current `listener` and
     * `answers` at click time.
     */
    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val icon: AppCompatImageView = itemView.findViewById(R.id.item_phrase_answer_iv)
        val text: AppCompatTextView = itemView.findViewById(R.id.item_phrase_answer_tv)

        init {
            // The holder registers itself once, when it is created, and the same listener is
            // reused each time the holder is rebound.
            view.setDebouncedClickListener(this)
        }

        override fun onClick(v: View) {
            listener?.let {
                val layoutPosition = layoutPosition
                // The tag is looked up when the tap happens, so it comes from whatever list
                // `answers` holds at that moment.
                it.onItemClick(v, layoutPosition, answers?.get(layoutPosition))
            }
        }
    }
}
