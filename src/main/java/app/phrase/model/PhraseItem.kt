package app.phrase.model

/** One cell of the idiom grid: its character, or none for an empty cell; the answer cell is marked. */
class PhraseItem(var word: String?, val isAnswer: Boolean = false) {
    var score: Int = 0
    var marked: Boolean = isAnswer
    var hint: String? = null
}
