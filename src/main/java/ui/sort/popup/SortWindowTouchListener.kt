/*
 * Closes the sort popup when a touch lands outside it. Returning false leaves the event
 * unconsumed.
 */
package ui.sort.popup

import android.view.MotionEvent
import android.view.View
import com.vellafen.module.widget.SortPopWindow

class SortWindowTouchListener(@JvmField val window:SortPopWindow):View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            window.dismiss()
        }
        return false
    }
}
