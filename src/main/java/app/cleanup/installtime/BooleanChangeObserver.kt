/*
 * Boolean live-data observer whose onChanged ignores every value, null included.
 */
package app.cleanup.installtime

import app.model.live.LiveDataObserver

object BooleanChangeObserver : LiveDataObserver<Boolean> {
    override fun onChanged(value: Boolean?) = Unit
}
