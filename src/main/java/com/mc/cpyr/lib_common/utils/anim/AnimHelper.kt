package com.mc.cpyr.lib_common.utils.anim

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.animation.lifecycle.AnimatorDriver
import app.animation.lifecycle.AnimatorSetDriver
import app.animation.lifecycle.ObjectAnimatorDriver
import app.animation.lifecycle.ObjectAnimatorTween
import app.animation.lifecycle.ValueAnimatorTween

/**
 * An animation bound to its owner's lifecycle; [callback] gets the live data of its events
 * (start, named values, end) once, to observe them.
 */
abstract class AnimHelper(private val driver: AnimatorDriver) {
    fun start(view: View, duration: Long, vararg values: Float) = driver.start(view, duration, *values)

    fun cancel() = driver.cancel()
}

class RotationAnimHelper(owner: LifecycleOwner, callback: (Any?) -> Unit) :
    AnimHelper(ObjectAnimatorDriver(owner) { callback(this) })

class ValueAnimHelper(owner: LifecycleOwner, callback: (Any?) -> Unit) :
    AnimHelper(ValueAnimatorTween(owner) { callback(it) })

class TranslationAnimHelper(owner: LifecycleOwner, callback: (Any?) -> Unit) :
    AnimHelper(ObjectAnimatorTween(owner) { callback(it) })

class ScaleAnimHelper(owner: LifecycleOwner, callback: (Any?) -> Unit) :
    AnimHelper(AnimatorSetDriver(owner) { callback(this) })
