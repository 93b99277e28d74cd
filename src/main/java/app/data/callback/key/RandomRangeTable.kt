/*
 * Maps a decimal value onto six descending integer ranges. The value's band gives a start index
 * and a random end index.
 */
package app.data.callback.key

import kotlin.random.Random

class RandomRangeTable : ItemRangeProvider {

    override fun computeEndIndex(decimalValue: Float): Int {
        // The first matching band wins, so 40f falls in the 0..40 band; 45f picks a random end
        // from 3 to 7 inclusive.
        return when (decimalValue) {
            in 0f..40f -> IntRange(7, 15).random(Random.Default)
            in 40f..50f -> IntRange(3, 7).random(Random.Default)
            in 50f..60f -> IntRange(2, 5).random(Random.Default)
            in 60f..70f -> IntRange(2, 3).random(Random.Default)
            in 70f..80f -> 2
            in 80f..90f -> IntRange(1, 2).random(Random.Default)
            else -> 1
        }
    }

    override val items: List<IntRange> = listOf(
            IntRange(400, 600),
            IntRange(300, 400),
            IntRange(200, 300),
            IntRange(100, 200),
            IntRange(30, 50),
            IntRange(10, 25),
    )

    /**
     * The start index rises with the value, and anything above 80f starts at 5.
     */
    override fun computeStartIndex(decimalValue: Float): Int = when (decimalValue) {
        in 0f..40f -> 0
        in 40f..50f -> 1
        in 50f..60f -> 2
        in 60f..70f -> 3
        in 70f..80f -> 4
        in 80f..90f -> 5
        else -> 5
    }
}
