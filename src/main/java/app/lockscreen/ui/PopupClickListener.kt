package app.lockscreen.ui

import android.view.View
import com.tz.gg.zz.lock.v.popup.EasyPopup

/** A tap on the close view opens the settings pop-up under it. */
class PopupClickListener(private val popup: EasyPopup, private val anchor: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isSelected = true
        popup.showAsDropDown(anchor)
    }
}
