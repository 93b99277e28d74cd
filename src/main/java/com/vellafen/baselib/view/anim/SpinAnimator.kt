package com.vellafen.baselib.view.anim

import android.view.View
import androidx.lifecycle.Lifecycle

/** Turns [view] through [angles] (degrees), over and over, until stopped or [lifecycle] ends. */
class SpinAnimator(lifecycle: Lifecycle, view: View, vararg angles: Float) :
    LoopAnimator(lifecycle, view, View.ROTATION, angles, 2000L)
