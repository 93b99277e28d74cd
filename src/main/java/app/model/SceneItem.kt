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
) {
    /** Result lines a scene page adds after its run (the speed test: speed, verdict, bytes, delay); the first title and content are shown. */
    val titles = mutableListOf<CharSequence>()

    /** The scene's name, as the reports give it: its label. */
    val name: String get() = label

    val contents = mutableListOf<CharSequence>()

    fun addTitle(text: CharSequence) {
        titles.add(text)
        title = titles.first()
    }

    fun addContent(text: CharSequence) {
        contents.add(text)
        description = contents.first()
    }
}
