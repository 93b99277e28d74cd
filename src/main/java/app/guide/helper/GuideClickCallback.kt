package app.guide.helper

import android.view.View
import com.mc.cpyr.guide.Guide

/** Hands a click on the guide's highlighted target to a plain click listener. */
class GuideClickCallback(private val listener: View.OnClickListener) : Guide.OnTargetClickListener {
    override fun onClick(view: View) {
        listener.onClick(view)
    }
}
