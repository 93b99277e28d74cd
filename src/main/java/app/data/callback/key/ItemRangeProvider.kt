package app.data.callback.key

/** Converts float values to int indices and supplies a list of items. */
interface ItemRangeProvider {
    fun computeStartIndex(startPosition: Float): Int

    fun computeEndIndex(totalCount: Float): Int

    val items: List<IntRange>
}
