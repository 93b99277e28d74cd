package com.vellafen.baselib.view.anim

import android.view.View
import androidx.lifecycle.Lifecycle

/** Bounces [view] up and down through [offsets] (pixels), over and over, until stopped or [lifecycle] ends. */
class JumpAnimator(lifecycle: Lifecycle, view: View, vararg offsets: Float) :
    LoopAnimator(lifecycle, view, View.TRANSLATION_Y, offsets, 1000L)
