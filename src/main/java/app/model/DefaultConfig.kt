package app.model

import android.annotation.SuppressLint

/** A scene status kept as the home's default menu entry. */
@SuppressLint("ParcelCreator")
class DefaultConfig(type: Int, updateTime: Long = 0, reachable: Boolean = false, interactive: Boolean = false)
    : SceneStatus(type, updateTime, reachable, interactive)
