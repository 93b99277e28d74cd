/*
 * Groups ActionHandler entries under a name and label, with value equality over all three
 * properties.
 */
package app.db.dao

class TagGroup(val name: String, val label: String, val entries: List<ActionHandler>?) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TagGroup) {
                val that = other
                if (this.name == that.name) {
                    if (this.label == that.label) {
                        // Compares lists element by element using ActionHandler.equals, so handler
                        // state does not matter; two null lists are equal.
                        if (this.entries == that.entries) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var xx = this.name.hashCode()
        xx = xx * 31 + this.label.hashCode()
        // A null entries list hashes to 0 through Kotlin's nullable hashCode extension.
        xx = xx * 31 + this.entries.hashCode()
        return xx
    }

    /**
     * Builds labeled text of all three properties, then hands the builder to a helper for the
     * result.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 133))
            .append(name)
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 122))
            .append(label)
            .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 254))
            .append(entries)
        return o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(
            byteArrayOf(), 168, sb
        )
    }
}
