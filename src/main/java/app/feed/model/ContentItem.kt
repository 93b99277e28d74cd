package app.feed.model

import android.annotation.SuppressLint
import app.model.SceneStatus

/** A scene status kept as a menu entry of the home's own features. */
@SuppressLint("ParcelCreator")
class ContentItem(type: Int, updateTime: Long = 0, reachable: Boolean = false, interactive: Boolean = false)
    : SceneStatus(type, updateTime, reachable, interactive)
