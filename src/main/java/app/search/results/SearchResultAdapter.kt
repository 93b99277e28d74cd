/*
 * Shows search keywords in a list on top of AdAdapterBase: each row's binding is inflated, given
 * its SearchKeyword, and a tap on the row passes that keyword to itemClickListener.
 */
package app.search.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ad.functional.ValueConsumer
import app.base.adapter.BaseViewHolder
import app.search.databinding.SearchKeysItemBinding
import app.list.adapter.AdAdapterBase

class SearchResultAdapter(@JvmField val itemClickListener: ValueConsumer<SearchKeyword>) : AdAdapterBase() {

    /**
     * Both this path and bind cast the item to SearchKeyword, so any other item type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as SearchResultViewHolder
        val keyword = item as SearchKeyword
        getPosition(viewHolder)
        viewHolder.bindKeyword(
            keyword
        )
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, container: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding =
            SearchKeysItemBinding.inflate(inflater, container, false)
        return SearchResultViewHolder(
            binding
        )
    }

    inner class SearchResultViewHolder(private val binding: SearchKeysItemBinding) :
        BaseViewHolder(binding), View.OnClickListener {

        override fun bind(item: Any, position: Int) {
            bindKeyword(item as SearchKeyword)
        }

        fun bindKeyword(keyword: SearchKeyword) {
            binding.keyword = keyword
            binding.keywordItem.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // The keyword is read from the binding at tap time, so a recycled holder reports its
            // current keyword; nothing is sent when none is bound.
            binding.keyword?.let { itemClickListener.accept(it) }
        }
    }

}
