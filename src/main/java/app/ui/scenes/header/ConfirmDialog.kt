/*
 * Observes a nullable Boolean and sets visibility in the fragment's included layout. When the
 * check passes, the text view is shown; otherwise, the whole layout becomes invisible if its text
 * view was visible.
 */
package app.ui.scenes.header

import android.view.View
import app.util.check.core.BooleanCheck
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import app.model.live.LiveDataObserver

class ConfirmDialog<T>(val fragment: WifiApFragment) : LiveDataObserver<T> {
    override fun onChanged(value: T?) {
        val value = value as Boolean?
        if (BooleanCheck.isTrue(byteArrayOf(7, 115), 110, value)) {
            fragment.binding.includedLayout.textView.visibility = View.VISIBLE
        } else {
            // The included layout is hidden only while its text is showing
            if (fragment.binding.includedLayout.textView.visibility == View.VISIBLE) {
                fragment.binding.includedLayout.root.visibility = View.INVISIBLE
            }
        }
    }
}
