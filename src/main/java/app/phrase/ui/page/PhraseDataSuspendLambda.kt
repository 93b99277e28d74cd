/*
 * Builds a 4x4 puzzle record from two phrases: one laid down a column and one laid across a row,
 * with the answer where they meet. Each attempt picks a random column and row and reads the latest
 * phrase from repository.database. It then takes that phrase's text at index row as the answer and
 * asks the database for a matching cross phrase and for option texts. Any failed lookup sets
 * record to null, and the do-while tries again with fresh positions.
 */
package app.phrase.ui.page

import android.util.Log
import app.phrase.model.PhraseItem
import app.phrase.model.PhraseRecord
import app.phrase.model.Tag

// retries until a second phrase crossing the first one is found
class PhraseDataSuspendLambda(private val repository:PhraseRepository): suspend (Any?) -> PhraseRecord? {
	override suspend fun invoke(scope: Any?): PhraseRecord? {

		var record: PhraseRecord?
		do {
			/**
			 * Both indexes fall in 0..3, which matches the 4x4 grid built below.
			 */
			val col = (0 until 4).random()
			val row = (0 until 4).random()
			val logTag = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 98)
			val stringBuilder = StringBuilder()
			o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0OOOo(byteArrayOf(), 180, stringBuilder, col)
			o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.OOo(byteArrayOf(), 173, stringBuilder, row)
			Log.i(logTag, stringBuilder.append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 115)).append(1.0f).toString())
			val firstPhrase = repository.database.fetchLatest()
			Log.i(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 24), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 206) + firstPhrase)
			if (firstPhrase == null) {
				Log.i(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 106), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 17))
				record = null
			} else {
				// The answer is firstPhrase's text at index row, the same value the crossing cell
				// shows.
				val answer = repository.selectText(firstPhrase, row)
				Log.i(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 148), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 152) + answer)
				val content = firstPhrase.userId
				val crossPhrase = repository.database.fetchRecord(col, answer, content, 1.0f)
				Log.i(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 145), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 212) + crossPhrase)
				if (crossPhrase != null) {
					val cells = ArrayList<PhraseItem>()
					// Cells are added row by row, so a cell's index is rowIndex*4+colIndex. For
					// example, row=1 and col=2 put the answer cell at index 6. Row 1 fills from
					// crossPhrase and column 2 from firstPhrase, and the remaining 9 cells hold
					// null.
					for (rowIndex in 0 until 4) {
						for (colIndex in 0 until 4) {
							if (rowIndex == row && colIndex == col) {
								cells.add(PhraseItem(repository.selectText(firstPhrase, rowIndex), isAnswer = true))
							} else if (rowIndex == row) {
								cells.add(PhraseItem(repository.selectText(crossPhrase, colIndex)))
							} else if (colIndex == col) {
								cells.add(PhraseItem(repository.selectText(firstPhrase, rowIndex)))
							} else {
								cells.add(PhraseItem(null))
							}
						}
					}
					// Asks for the option texts shown next to the answer, with 3 as the requested
					// count.
					val candidates = repository.database.fetchList(col, answer, 3, 1.0f) as List<String>
					val tags = ArrayList<Tag>()
					for (text in candidates) {
						tags.add(Tag(label = text))
					}
					// The random index runs over 0..size inclusive, so the answer can land
					// anywhere, the end included. With 3 candidates it takes one of 4 positions.
					tags.add((0..candidates.size).random(), Tag(label = answer))
					record = PhraseRecord(col, row, firstPhrase, crossPhrase, answer, cells, tags)
				} else {
					Log.i(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 139), oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 69))
					record = null
				}
			}
		} while (record == null)
		// Reached only with a non-null record, because the loop exits only then.
		return record
	}
}
