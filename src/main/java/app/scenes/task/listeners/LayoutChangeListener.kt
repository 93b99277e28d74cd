package app.scenes.task.listeners

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

// Shows the finger animation over the confirm button once it has been laid out
class LayoutChangeListener(val dialog: ConfirmDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        if (dialog.isVisible) {
            dialog.fingerView = FingerHelper.showAnimation(dialog.fingerHelper,
                dialog.binding.contentLayout, dialog.binding.confirmButton, sizePx = 130f)
        }
    }
}
