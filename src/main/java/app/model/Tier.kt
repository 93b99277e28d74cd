/*
 * Tiers compare by rank alone; order, label and code play no part, and active starts at 1.
 */
package app.model

data class Tier(
    val order: Int,
    val label: String,
    val code: String,
    var rank: Int
) : Comparable<Tier> {
    var active = 1

    // Negative ranks sort after non-negative ones.
    override fun compareTo(other: Tier): Int {
        // Non-negative ranks sort ascending: rank 2 against rank 5 falls through to else and
        // returns -1.
        return when {
            this.rank == other.rank -> 0
            this.rank <= -1 -> 1
            other.rank <= -1 -> -1
            this.rank > other.rank -> 1
            else -> -1
        }
    }
}
