/*
 * Names a suspending Boolean-returning block and tracks a mutable state, initially 1.
 */
package app.model

data class Action(
    val name: String,
    val block: suspend () -> Boolean
) {
    var state = 1
}
