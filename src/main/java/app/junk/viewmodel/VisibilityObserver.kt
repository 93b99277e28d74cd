package app.junk.viewmodel

import android.view.View
import app.crypto.check.core.FlagDecoder
import support.observe.ValueObserver

class VisibilityObserver<T>(@JvmField val owner: JunkScenesFragment) : ValueObserver<T> {
    override fun onChanged(t: T?) {
        val isVisible = t as Boolean?
        if (FlagDecoder.decodeFlag(byteArrayOf(17, 101), 120, isVisible)) {
            JunkScenesFragment.getBinding(owner).content.label.setVisibility(View.VISIBLE)
        } else {
            val label = JunkScenesFragment.getBinding(owner).content.label
            if (label.getVisibility() == View.VISIBLE) {
                JunkScenesFragment.getBinding(owner).content.root.setVisibility(View.INVISIBLE)
            }
        }
    }
}
