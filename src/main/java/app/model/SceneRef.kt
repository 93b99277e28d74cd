package app.model

import app.ad.functional.Section

data class SceneRef(
    var enabled: Boolean,
    val target: Section,
    val owner: SceneConfig,
)
