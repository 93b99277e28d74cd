package app.cleanup.installtime

import common.observer.LiveDataObserver

object BooleanChangeObserver : LiveDataObserver<Boolean> {
    override fun onChanged(value: Boolean?) = Unit
}
