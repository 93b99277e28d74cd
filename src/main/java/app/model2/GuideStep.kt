/*
 * Pairs an integer step type with a Boolean lambda that runs only when invoked.
 */
package app.model2

data class GuideStep(
    val type: Int,
    val condition: () -> Boolean
)
