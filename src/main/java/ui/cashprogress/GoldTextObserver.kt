package ui.cashprogress

import app.animation.lifecycle.AnimationEvent
import androidx.lifecycle.Observer as LiveDataObserver

/**
 * 封装金币 LiveDataObserver
 * 1. 金币额度
 */
class GoldTextObserver(val binder: GoldLiveDataBinder) : LiveDataObserver<AnimationEvent> {

    override fun onChanged(t: AnimationEvent) {
        if (t.isNamed()) {
            binder.goldView.myselfGold.text = "${t.name}"
        }
    }
}
