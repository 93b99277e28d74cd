/*
 * Holds a fixed label with a mutable index and an enabled flag that starts false.
 */
package app.phrase.model

data class Tag(
    var index: Int = 0,
    val label: String,
    var enabled: Boolean = false
)
