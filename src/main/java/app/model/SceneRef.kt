package app.model

import app.ad.functional.Section

data class SceneRef(
    var enabled: Boolean,
    val target: Section,
    val owner: SceneConfig,
) {
    // The owner lists this ref in its items, so the owner is compared by identity and left out of the hash and text
    override fun equals(other: Any?) = other is SceneRef && other.enabled == enabled && other.target == target && other.owner === owner
    override fun hashCode() = 31 * enabled.hashCode() + target.hashCode()
    override fun toString() = "SceneRef(enabled=$enabled, target=$target, owner=${owner.sceneName})"
}
