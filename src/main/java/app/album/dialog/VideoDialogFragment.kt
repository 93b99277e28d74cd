/*
 * Full-screen dialog fragment that plays one video file whose path is kept in its arguments.
 * createBinding inflates the layout, points the VideoView at the path and attaches listeners:
 * prepared starts playback, error and click dismiss the dialog, completion is passed this
 * fragment. onPause pauses a playing video, and onDestroyView stops and suspends it.
 */
package app.album.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.gallery.ui.databinding.DialogVideoBinding as CleanupxDialogVideoBinding
import app.ui.dialog.binding.IntBindingDialogFragment
import app.ui.base.ScreenMetrics

class VideoDialogFragment() : IntBindingDialogFragment() {

    /**
     * Keeping the path in arguments rather than a field lets the no-arg constructor rebuild the
     * fragment with the same video.
     */
    constructor(videoPath: String) : this() {
        arguments = Bundle().apply { putString(VIDEO_PATH, videoPath) }
    }

    /**
     * Returns an empty string when no path was supplied.
     */
    val videoPath: String get() = requireArguments().getString(VIDEO_PATH, "")

    lateinit var binding: CleanupxDialogVideoBinding

    override fun getDialogWidth() = ScreenMetrics.screenWidth()
    override fun getWrapHeight() = ScreenMetrics.screenHeight()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // The binding is assigned here, so click and lifecycle code that read it rely on this
        // having run.
        binding = CleanupxDialogVideoBinding.inflate(inflater, parent, false)
        binding.videoView.run {
            setVideoPath(videoPath)
            setOnPreparedListener(VideoPreparedListener(this))
            setOnErrorListener(VideoErrorListener(this@VideoDialogFragment))
            setOnClickListener(VideoClickListener(this@VideoDialogFragment))
            setOnCompletionListener(PlayerCompletionListener(this@VideoDialogFragment))
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.run {
            stopPlayback()
            suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) binding.videoView.pause()
    }

    companion object {
        private const val VIDEO_PATH = "videoPath"
    }
}
