package app.feed.model

import android.annotation.SuppressLint
import app.model.SceneStatus

/** A scene status kept as a menu entry of the home's own features. */
@SuppressLint("ParcelCreator")
class ContentItem(type: Int, updateTime: Long = 0, reachable: Boolean = false, interactive: Boolean = false)
    : SceneStatus(type, updateTime, reachable, interactive) {
    /** The entry's texts, shown by the home menu rows when no scene stands for its type. */
    var title: String = ""
    var subtitle: String = ""

    /** The entry's icon: the tools repository keeps it in [count] (the tools grid draws it so). */
    val iconRes: Int get() = count
}
