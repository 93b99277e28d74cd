/*
 * Starts playback on the given VideoView once its media is prepared, so the video plays without a
 * tap.
 */
package app.album.dialog

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        videoView.start()
    }
}
