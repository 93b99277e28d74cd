/*
 * Carries a fixed type and label, with an index and level that can change in place.
 */
package app.model

data class NewsTextHolder(
    var index: Int,
    val type: Int,
    val label: String,
    var level: Int
)
