package app.ui.suspense

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

/** Click handler that forwards a click event to the SuspenseMoneyView's listener. */
class SuspenseMoneyClickListener(
    @JvmField val suspenseView: SuspenseMoneyView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (suspenseView.listener != null) {
            suspenseView.listener?.onMoneyClick(
                suspenseView,
                suspenseView.positionTag,
                suspenseView.money,
                true,
            )
        }
    }
}
