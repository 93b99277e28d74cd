/*
 * Bundles a name and path with a nullable list of Action entries.
 */
package app.model

data class BaseViewHolder2 (
    val name: String,
    val path: String,
    val entries: List<Action>?
)
