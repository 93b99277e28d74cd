package app.games

import app.phrase.ui.page.PhraseDataSuspendLambda
import app.phrase.ui.page.PhraseRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The idiom game's puzzle load, as the idiom page's view model runs it: the phrase database's name is a hidden (empty)
 * string, which Room refuses, so no puzzle is loaded (on the page, the crash logger then ends the process).
 */
@RunWith(RobolectricTestRunner::class)
class PhrasePuzzleTest {
    @Test
    fun thePuzzleLoadStopsAtTheDatabasesHiddenName() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { PhraseDataSuspendLambda(PhraseRepository()).invoke(null) }
        }
        assertTrue(error.message, error.stackTrace.any { it.className.startsWith("androidx.room.Room") })
    }
}
