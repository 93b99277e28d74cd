/*
 * Scene record with a fixed name and version, mutable enabled and locked flags, and optional
 * items.
 */
package app.model

data class SceneConfig(val sceneName: String,
                       val version: Long,
                       var enabled: Boolean,
                       var locked: Boolean,
                       var items: List<SceneRef>? = null)
