package app.animation.overlay

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Overlays animations using the Lottie library.
 * You can use overlays to show animations
 * without interference with the app layout.
 */

class LottieOverlay(
    imageAssetsFolder: String = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 84),
    animationFile: String = o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 141),
    var loop: Boolean = true
) {

    var imageAssetsFolder = imageAssetsFolder

    var animationFile = animationFile


    /**
     * Draws the animation in the specified parent.
     *
     * @param parent the view to draw the animation on
     * @param targetView the view to overlay ...
     * @param offsetX the x offset applied by the parent with the target view
     * @param offsetY the y offset applied by the parent with the target view
     * @param size the width and height of the animation, converted with [DensityUtils.dpToPx]
     * @return the animation view
     *
     */

    fun attachAnimation(parent: ViewGroup, targetView: View, offsetX: Int = 0,
                        offsetY: Int = 0, size: Float = 60F) : View {

        val parentXY = IntArray(2)
        val targetViewXY = IntArray(2)

        parent.getLocationInWindow(parentXY)
        targetView.getLocationInWindow(targetViewXY)

        val context = parent.context

        val animation = LottieAnimationView(context)
        animation.setImageAssetsFolder(imageAssetsFolder)
        animation.setAnimation(animationFile)

        // Set animation to loop continously ...
        if (loop) animation.repeatCount = LottieDrawable.INFINITE

        animation.playAnimation()

        val width = DensityUtils.dpToPx(size).toInt()
        val height = DensityUtils.dpToPx(size).toInt()

        val x = (targetViewXY[0] - parentXY[0]) +
                targetView.width / 2 + offsetX
        val y = (targetViewXY[1] - parentXY[1]) +
                (targetView.height - height) / 2 + offsetY

        // Position the view relative to the center of the target view
        animation.x = x.toFloat()
        animation.y = y.toFloat()

        parent.addView(animation, ViewGroup.LayoutParams(width,
            height))

        return animation
    }

}
