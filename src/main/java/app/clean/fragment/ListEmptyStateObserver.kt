/*
 * Makes the delete and clean buttons of an image clean fragment clickable when the observed list
 * has items, and unclickable at half opacity when it is empty.
 */
package app.clean.fragment

import app.util.view.alpha.AlphaAnimator
import androidx.lifecycle.Observer

class ListEmptyStateObserver<T>(val holder: ImageCleanFragment) : Observer<List<T>> {
    override fun onChanged(t: List<T>) {
        // On empty, the delete button's alpha is set at once while the clean button's fades
        // through AlphaAnimator, and on non-empty both fade back to full opacity.
        if (t.isEmpty()) {
            ImageCleanFragment.bindingOf(holder).deleteButton.setClickable(false)
            ImageCleanFragment.bindingOf(holder).deleteButton.setAlpha(0.5f)
            ImageCleanFragment.bindingOf(holder).cleanButton.setClickable(false)
            AlphaAnimator.animateAlpha(byteArrayOf(), 101, ImageCleanFragment.bindingOf(holder).cleanButton, 0.5f)
        } else {
            ImageCleanFragment.bindingOf(holder).deleteButton.setClickable(true)
            AlphaAnimator.animateAlpha(byteArrayOf(), 4, ImageCleanFragment.bindingOf(holder).deleteButton, 1.0f)
            ImageCleanFragment.bindingOf(holder).cleanButton.setClickable(true)
            AlphaAnimator.animateAlpha(byteArrayOf(), 72, ImageCleanFragment.bindingOf(holder).cleanButton, 1.0f)
        }
    }
}
