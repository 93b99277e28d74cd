package app.model

import android.annotation.SuppressLint

/** A scene status kept as a menu entry the user keeps. */
@SuppressLint("ParcelCreator")
class RequestConfig(type: Int, updateTime: Long = 0, reachable: Boolean = false, interactive: Boolean = false)
    : SceneStatus(type, updateTime, reachable, interactive)
