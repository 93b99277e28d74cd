/*
 * Reacts to a LiveData value, read as a nullable Boolean, by showing the owner fragment's label or
 * hiding its content root, depending on FlagDecoder's result.
 */
package app.junk.viewmodel

import android.view.View
import app.crypto.check.core.FlagDecoder
import androidx.lifecycle.Observer

class VisibilityObserver<T>(@JvmField val owner: JunkScenesFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val isVisible = t as Boolean?
        if (FlagDecoder.decodeFlag(byteArrayOf(17, 101), 120, isVisible)) {
            JunkScenesFragment.requireBinding(owner).content.label.setVisibility(View.VISIBLE)
        } else {
            val label = JunkScenesFragment.requireBinding(owner).content.label
            // The root is hidden only while the label is still VISIBLE; otherwise nothing changes.
            if (label.getVisibility() == View.VISIBLE) {
                JunkScenesFragment.requireBinding(owner).content.root.setVisibility(View.INVISIBLE)
            }
        }
    }
}
