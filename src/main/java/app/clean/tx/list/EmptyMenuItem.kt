/*
 * Stateless value type: type is always 0, so every instance equals every other and all share one
 * hash code, while toString builds its text through RuntimeHelper calls.
 */
package app.clean.tx.list

import com.shield.runtime.support.impl.RuntimeHelper

class EmptyMenuItem(
) {
    /**
     * Returns true for any two EmptyMenuItem instances, since type reads 0 and the other terms
     * compare constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyMenuItem) return false
        return type == 0 &&
               0 == 0 &&
               0 == 0 &&
               0 == 0
    }

    /**
     * Always 0: it starts from type 0, and each step computes 31 * 0 + 0.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        return result
    }

    val type: Int
        get() = 0

    override fun toString(): String {
        val builder = StringBuilder()
        RuntimeHelper.appendInt(byteArrayOf(), 187, builder, 0)
        RuntimeHelper.appendValue(byteArrayOf(), 231, builder, null)
        RuntimeHelper.appendString(byteArrayOf(), 58, builder, null)
        RuntimeHelper.appendString(byteArrayOf(), 86, builder, null)
        return RuntimeHelper.finishToString(byteArrayOf(122), 83, builder)
    }
}
