package app.games

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.phrase.model.Tag
import app.phrase.ui.page.PhraseDataSuspendLambda
import app.phrase.ui.page.PhraseRepository
import game.phrase.ui.adapter.PhraseAnswerAdapter
import game.phrase.ui.adapter.PhraseListAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PhraseBoardTest {
    private fun laidOut(adapter: RecyclerView.Adapter<*>): RecyclerView =
        RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

    @Test
    fun boardShowsThePuzzleAndATappedAnswerIsHandedOn() {
        val record = runBlocking { PhraseDataSuspendLambda(PhraseRepository()).invoke(null) }!!

        val grid = laidOut(PhraseListAdapter(record.items))
        val answerCell = grid.findViewHolderForAdapterPosition(record.row * 4 + record.col) as PhraseListAdapter.PhraseViewHolder
        // the answer cell is marked and shows no character; a plain grid cell shows its character
        assertEquals(View.GONE, answerCell.text.visibility)
        val plain = (0 until 16).first { record.items[it].word != null && !record.items[it].isAnswer }
        assertEquals(record.items[plain].word, (grid.findViewHolderForAdapterPosition(plain) as PhraseListAdapter.PhraseViewHolder).text.text.toString())

        val answers = PhraseAnswerAdapter(record.tags)
        var tapped: Tag? = null
        answers.listener = PhraseAnswerAdapter.OnAnswerClickListener { _, _, tag -> tapped = tag }
        val list = laidOut(answers)
        val holder = list.findViewHolderForAdapterPosition(2) as PhraseAnswerAdapter.AnswerViewHolder
        assertEquals(record.tags[2].label, holder.text.text.toString())
        holder.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertSame(record.tags[2], tapped)
    }
}
