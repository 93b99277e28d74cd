package app.guide.helper

import android.view.View
import com.mc.cpyr.guide.Guide

/** A guide's taps: one on the target goes to [onTarget]; [onOther] is for taps elsewhere (the guide only passes the target's on). */
class TargetClickListeners(
    private val onTarget: View.OnClickListener,
    private val onOther: View.OnClickListener
) : Guide.OnTargetClickListener {
    override fun onClick(view: View) = onTarget.onClick(view)
}
