/*
 * Tapping the video stops and suspends its playback, then dismisses the hosting video dialog
 * fragment.
 */
package app.album.dialog

import android.view.View

class VideoClickListener(private val fragment: VideoDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.binding) {
            videoView.stopPlayback()
            videoView.suspend()
        }
        fragment.dismiss()
    }
}
