/*
 * Holds a named, flaggable, selectable option with an optional CleanDbItem detail.
 */
package junk.model

import app.cleandb.model.CleanDbItem

data class CleanOptions(
    var name: String = "",
    var flagged: Boolean = false,
    var detail: CleanDbItem? = null,
    var selected: Boolean = false
)
