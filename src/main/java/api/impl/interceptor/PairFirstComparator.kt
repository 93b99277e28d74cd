/*
 * Orders pairs by their first elements as strings, with null pairs sorted last.
 */
package api.impl.interceptor

import kotlin.Pair

class PairFirstComparator : Comparator<Pair<*, *>?> {
    override fun compare(a: Pair<*, *>?, b: Pair<*, *>?): Int {
        when {
            a == null && b == null -> return 0
            a == null -> return 1
            b == null -> return -1
            else -> {
                // A first element that is not a non-null String makes the cast throw.
                return (a.first as String).compareTo((b.first as String))
            }
        }
    }
}
