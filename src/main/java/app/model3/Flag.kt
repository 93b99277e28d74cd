/*
 * Wraps a single Boolean with value equality: two Flag instances are equal exactly when their
 * values match, and hashCode maps true to 1 and false to 0.
 */
package app.model3

class Flag(val value: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Flag) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return if (value) 1 else 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 35)).append(value)
        return o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(byteArrayOf(-7), 208, builder)
    }
}
