/*
 * Copies the name of each named AnimationEvent into the gold view's text; unnamed events leave the
 * text unchanged.
 */
package ui.cashprogress

import app.animation.lifecycle.AnimationEvent
import androidx.lifecycle.Observer

/**
 * 封装金币 Observer
 * 1. 金币额度
 */
class GoldTextObserver(val binder: GoldLiveDataBinder) : Observer<AnimationEvent> {

    override fun onChanged(t: AnimationEvent) {
        if (t.isNamed()) {
            binder.goldView.myselfGold.text = "${t.name}"
        }
    }
}
