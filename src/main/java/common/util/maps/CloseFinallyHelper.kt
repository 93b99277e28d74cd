package common.util.maps

/** Builds a map from pairs. */
object CloseFinallyHelper {
    @JvmStatic
    fun pairsToMap(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
}
