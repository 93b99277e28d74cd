/*
 * A loading dialog that holds an image and a rotation set up for it. The constructor loads the
 * layout and configures the animation. cancel and dismiss each close the dialog first, then stop
 * the animation and clear it from the image.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.module.cleanup.main.R

class AppManagerLoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {
    private val loadingImage: ImageView
    private val rotateAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        loadingImage = findViewById(R.id.iv_loading)
        // Turns 0 to 360 degrees around the image's own centre (0.5, 0.5 relative to self).
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // One full turn per 1000 ms, repeated without end at constant speed, restarting from 0
        // degrees each cycle.
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatMode = Animation.RESTART
    }

    override fun cancel() {
        super.cancel()
        rotateAnimation.cancel()
        loadingImage.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        rotateAnimation.cancel()
        loadingImage.clearAnimation()
    }
}
