package com.vellafen.baselib.view.anim

import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes [view] side to side, over and over, until stopped or [lifecycle] ends. */
class JitterAnimator(lifecycle: Lifecycle, view: View) :
    LoopAnimator(lifecycle, view, View.ROTATION, floatArrayOf(0f, -10f, 10f, -10f, 10f, 0f), 800L, 400L)
