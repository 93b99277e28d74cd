/*
 * Holds one process-wide, mutable MediaPlayer slot that stays null until something assigns it.
 */
package app.animation.overlay

import android.media.MediaPlayer

object MediaPlayerHolder {
    @JvmField
    var player: MediaPlayer? = null
}
