package ext.view.text.style

import android.widget.TextView

object CloseFinallyHelper {
    /** Gives the text [color], where one is set (0 keeps the text's own). */
    @JvmStatic
    fun applyTextColor(view: TextView, color: Int) {
        if (color != 0) view.setTextColor(color)
    }
}
