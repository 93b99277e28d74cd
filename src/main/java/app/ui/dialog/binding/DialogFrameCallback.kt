package app.ui.dialog.binding

import android.view.Choreographer

/** Attaches the fragment as lifecycle owner of its binding on the next frame. */
internal class DialogFrameCallback(
    private val fragment: BindingDialogFragment<*>,
) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        fragment.dialogBinding?.setLifecycleOwner(fragment)
    }
}
