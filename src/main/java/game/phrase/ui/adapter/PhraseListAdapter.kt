/*
 * Binds PhraseItem entries into icon-and-text cells and writes each row's position into the item's
 * score. A null list counts as empty. Each cell ends in one of four states. A null item shows the
 * icon only. An empty word hides both views. A marked item shows the selected icon and its hint,
 * or no text if the hint is empty. An unmarked item shows the normal icon and its word.
 */
package game.phrase.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.game.core.phrase.R
import app.phrase.model.PhraseItem
import base.ui.ext.image.loadIcon

class PhraseListAdapter(
    var phrases: List<PhraseItem>?
) : RecyclerView.Adapter<PhraseListAdapter.PhraseViewHolder>() {

    override fun getItemCount() = phrases?.size ?: 0

    override fun onBindViewHolder(holder: PhraseViewHolder, i: Int) {
        val phrase = phrases?.get(i)
        if (phrase == null) {
            // No drawable is loaded here, so a recycled holder keeps whatever icon it showed
            // before.
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.GONE
        } else {
            phrase.score = i
            // TextUtils.isEmpty treats null and "" alike, so both hide the whole cell.
            if (TextUtils.isEmpty(phrase.word)) {
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                // For example, a marked item with word "abc" and hint "x" shows "x" with the
                // selected icon. With an empty hint, it shows the icon alone.
                if (phrase.marked) {
                    holder.icon.loadIcon(R.drawable.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(phrase.hint)) {
                        holder.text.visibility = View.VISIBLE
                        holder.text.text = phrase.hint
                    } else {
                        holder.text.visibility = View.GONE
                    }
                } else {
                    holder.text.visibility = View.VISIBLE
                    holder.text.text = phrase.word
                    holder.icon.loadIcon(R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PhraseViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.game_phrase_item_phrase, viewGroup, false)
        return PhraseViewHolder(view)
    }

    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = itemView.findViewById(R.id.item_phrase_iv)
        val text: AppCompatTextView = itemView.findViewById(R.id.item_phrase_tv)
    }
}
