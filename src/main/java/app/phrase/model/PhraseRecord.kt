package app.phrase.model

import app.config.model.CacheRecord

/** A puzzle: two crossing phrases on a 4x4 grid, the answer character and its choices. */
class PhraseRecord(
    val col: Int,
    val row: Int,
    val first: CacheRecord,
    val cross: CacheRecord,
    val text: String,
    val items: List<PhraseItem>,
    val tags: List<Tag>
)
