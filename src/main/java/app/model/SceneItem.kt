package app.model

import com.vellafen.sceneslib.entity.SceneCategory

data class SceneItem(
    val type: Int,
    val key: String,
    val label: String,
    var subtitle: String,
    var imageUrl: String,
    var link: String,
    var title: CharSequence,
    var description: CharSequence,
    var footer: String? = "",
    var extras: (() -> Unit)? = null,
    var timestamp: Long = 0,
    var category: SceneCategory? = SceneCategory.ALL,
    var badge: CharSequence? = null,
    var enabled: Boolean = false,
)
