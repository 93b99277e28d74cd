/*
 * Subclass of SceneStatus whose constructor defaults the timestamp to zero and both flags to
 * false.
 */
package app.layout.tiles

import android.annotation.SuppressLint
import app.model.SceneStatus

@SuppressLint("ParcelCreator")
class SavedState(type: Int, timestamp: Long = 0, interactive: Boolean = false, reachable: Boolean = false)
    : SceneStatus(type, timestamp, interactive, reachable)
