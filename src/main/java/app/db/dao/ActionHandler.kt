/*
 * Pairs a name with a suspending handler that returns a Boolean, plus a mutable integer state;
 * equality and hashing depend on name and handler only.
 */
package app.db.dao

class ActionHandler(
    @JvmField val name: String,
    @JvmField val handler: suspend () -> Boolean) {

    /**
     * Starts at 1 and is left out of equals and hashCode, so changing it keeps the object's place
     * in hash-based collections.
     */
    @JvmField
    var state: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ActionHandler) {
                val that = other
                if (name == that.name) {
                    if (handler == that.handler) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var xx = name.hashCode()
        xx = xx * 31 + handler.hashCode()
        return xx
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 148))
            .append(name)
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 205))
            .append(handler)
        return o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.Oooo0o(
            byteArrayOf(-36), 245, sb)
    }
}
