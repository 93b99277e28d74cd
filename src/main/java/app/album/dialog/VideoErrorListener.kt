/*
 * Dismisses the video dialog on any playback error. Returning false reports the error as not
 * handled.
 */
package app.album.dialog

import android.media.MediaPlayer

class VideoErrorListener(private val dialog: VideoDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, i: Int, i1: Int): Boolean {
        dialog.dismiss()
        return false
    }
}
