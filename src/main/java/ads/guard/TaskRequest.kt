/*
 * Request carrying a task type and an optional untyped payload.
 */
package ads.guard

open class TaskRequest(val type: String) {
    /**
     * Stays null unless set; createRequest sets it only for a non-null payload.
     */
    var payload: Any? = null

    override fun toString(): String {
        // Appends type and payload around fixed text pieces and hands the builder to a helper that
        // yields the result.
        return o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(
            byteArrayOf(), 165,
            StringBuilder().append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 254)).append(type)
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 42))
                .append(payload)
        )
    }
}
