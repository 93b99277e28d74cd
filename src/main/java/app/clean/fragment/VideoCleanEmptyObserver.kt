/*
 * Mirrors the observed list's emptiness onto the two buttons of a video clean fragment: an empty
 * list makes both unclickable at half opacity, and any item makes both clickable again.
 */
package app.clean.fragment

import app.util.view.alpha.AlphaAnimator
import com.vellafen.module.cyleLor.VideoCleanFragment
import androidx.lifecycle.Observer

class VideoCleanEmptyObserver<T>(val fragment: VideoCleanFragment) : Observer<List<T>> {
    override fun onChanged(t: List<T>) {
        // The empty branch sets alpha directly with no animation, while the non-empty branch fades
        // each button back to full opacity.
        if (t.isEmpty()) {
            VideoCleanFragment.bindingOf(fragment).primaryButton.setClickable(false)
            VideoCleanFragment.bindingOf(fragment).primaryButton.setAlpha(0.5f)
            VideoCleanFragment.bindingOf(fragment).secondaryButton.setClickable(false)
            VideoCleanFragment.bindingOf(fragment).secondaryButton.setAlpha(0.5f)
        } else {
            VideoCleanFragment.bindingOf(fragment).primaryButton.setClickable(true)
            AlphaAnimator.animateAlpha(byteArrayOf(), 155, VideoCleanFragment.bindingOf(fragment).primaryButton, 1.0f)
            VideoCleanFragment.bindingOf(fragment).secondaryButton.setClickable(true)
            AlphaAnimator.animateAlpha(byteArrayOf(), 69, VideoCleanFragment.bindingOf(fragment).secondaryButton, 1.0f)
        }
    }
}
