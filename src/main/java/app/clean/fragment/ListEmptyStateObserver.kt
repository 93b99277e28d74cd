package app.clean.fragment

import app.util.view.alpha.AlphaAnimator
import lib.lifecycle.LiveDataObserver

class ListEmptyStateObserver<T>(val holder: ImageCleanFragment) : LiveDataObserver<List<T>> {
    override fun onChanged(t: List<T>) {
        if (t.isEmpty()) {
            ImageCleanFragment.bindingOf(holder).primaryButton.setClickable(false)
            ImageCleanFragment.bindingOf(holder).primaryButton.setAlpha(0.5f)
            ImageCleanFragment.bindingOf(holder).secondaryButton.setClickable(false)
            AlphaAnimator.animateAlpha(byteArrayOf(), 101, ImageCleanFragment.bindingOf(holder).secondaryButton, 0.5f)
        } else {
            ImageCleanFragment.bindingOf(holder).primaryButton.setClickable(true)
            AlphaAnimator.animateAlpha(byteArrayOf(), 4, ImageCleanFragment.bindingOf(holder).primaryButton, 1.0f)
            ImageCleanFragment.bindingOf(holder).secondaryButton.setClickable(true)
            AlphaAnimator.animateAlpha(byteArrayOf(), 72, ImageCleanFragment.bindingOf(holder).secondaryButton, 1.0f)
        }
    }
}
