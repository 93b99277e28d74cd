package app.data.callback.key

/** Converts float values to int indices and supplies a list of items. */
interface ItemRangeProvider {
    fun computeStartIndex(startPosition: Float): Int

    fun computeEndIndex(totalCount: Float): Int

    fun getItems(): MutableList<O0OO000.oO00o0.ooOooOoO>
}
