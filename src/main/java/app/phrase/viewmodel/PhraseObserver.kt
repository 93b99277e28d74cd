/*
 * Observes each PhraseRecord and pushes its items and tags into the fragment's two list adapters,
 * creating each adapter on the first update and refreshing it afterward. Every update also removes
 * the current ad overlay and restarts a delayed job, so only the latest record's timer can attach
 * a new overlay and flag the matching answer.
 */
package app.phrase.viewmodel

import app.phrase.model.PhraseRecord
import game.phrase.ui.adapter.PhraseAnswerAdapter
import game.phrase.ui.adapter.PhraseListAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer

class PhraseObserver<T>(private val fragment: PhraseFragment) :
    Observer<PhraseRecord> {

    override fun onChanged(value: PhraseRecord) {
        val record = value

        val phraseAdapter = fragment.dataSource
        // The first record creates the adapter and binds it to the list; later records replace its
        // data and redraw every row.
        if (phraseAdapter == null) {
            fragment.dataSource = PhraseListAdapter(record.items)
            fragment.binding.phraseRecyclerView.adapter = fragment.dataSource
        } else {
            fragment.dataSource?.apply {
                phrases = record.items
                notifyDataSetChanged()
            }
        }

        val answerAdapter = fragment.adapter
        if (answerAdapter == null) {
            fragment.adapter = PhraseAnswerAdapter(record.tags)
            fragment.binding.answerRecyclerView.adapter = fragment.adapter
            // The click listener is set only once, when the answer adapter is created.
            fragment.adapter?.listener = fragment.ItemClickListener()
        } else {
            fragment.adapter?.apply {
                answers = record.tags
                notifyDataSetChanged()
            }
        }

        fragment.removeAdView()

        // Cancelling the earlier job keeps a stale timer from adding a second overlay.
        fragment.job?.cancel()

        // After 5 s, anchor the overlay on the current item and flag the matching answer
        fragment.job = fragment.scope.launch {
            delay(5_000)
            var currentId = PhraseViewModel.DEFAULT_VALUE
            fragment.removeAdView()
            val anchorView = fragment.findCurrentItemView()
            if (anchorView != null) {
                val overlayView = fragment.adViewHelper.attachAnimation(
                    fragment.binding.container,
                    anchorView
                )
                fragment.adView = overlayView
                val itemPhrase = fragment.viewModel.findMatchingItem()
                // Enables the found item and redraws just its row by index; nothing happens when
                // no item matches.
                itemPhrase?.apply {
                    this.enabled = true
                    fragment.adapter?.notifyItemChanged(index)
                }
            }
        }
    }
}
