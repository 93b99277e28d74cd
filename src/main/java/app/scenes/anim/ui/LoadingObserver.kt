/*
 * Shows or hides the fragment's header as loading values arrive from LiveData. When ArgMap.isTrue
 * accepts the emitted value, the loading text becomes visible.
 */
package app.scenes.anim.ui

import android.view.View

import androidx.lifecycle.Observer

import app.crypto.helper.text.ArgMap

class LoadingObserver(private val fragment: SceneAnimFragment) : Observer<Boolean?> {
    override fun onChanged(isLoading: Boolean?) {
        if (ArgMap.isTrue(byteArrayOf(), 219, isLoading)) {
            SceneAnimFragment.getBinding(fragment).header.loadingText.visibility = View.VISIBLE
        } else {
            // Otherwise the whole header root is made invisible, but only if the loading text is
            // still showing; if it is not, nothing changes.
            if (SceneAnimFragment.getBinding(fragment).header.loadingText.visibility == View.VISIBLE) {
                SceneAnimFragment.getBinding(fragment)
                    .header
                    .getRoot()
                    .setVisibility(View.INVISIBLE)
            }
        }
    }
}
