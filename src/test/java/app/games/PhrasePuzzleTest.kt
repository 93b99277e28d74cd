package app.games

import app.phrase.ui.page.PhraseDataSuspendLambda
import app.phrase.ui.page.PhraseRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhrasePuzzleTest {
    @Test
    fun loadsACrossingPuzzleFromThePhraseDatabase() {
        val repository = PhraseRepository()
        val record = runBlocking { PhraseDataSuspendLambda(repository).invoke(null) }!!

        // the answer is the first phrase's character at the crossing row and the cross phrase's at its column
        assertEquals(record.text, repository.selectText(record.first, record.row))
        assertEquals(record.text, repository.selectText(record.cross, record.col))
        assertEquals(16, record.items.size)
        assertTrue(record.items[record.row * 4 + record.col].isAnswer)
        // four choices, one of them the answer, the others not
        assertEquals(4, record.tags.size)
        assertEquals(1, record.tags.count { it.label == record.text })
    }
}
