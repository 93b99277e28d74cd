package view.ext.text.color

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Sets a text view's colour from a colour resource. */
object TextColors {
    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}
