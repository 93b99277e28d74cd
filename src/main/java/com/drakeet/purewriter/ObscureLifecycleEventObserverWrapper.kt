package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Wraps a lifecycle observer; two wrappers of the same observer are equal, so a new wrapper removes the added one. */
class ObscureLifecycleEventObserverWrapper(private val observer: LifecycleEventObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = observer.onStateChanged(source, event)

    override fun equals(other: Any?) = other is ObscureLifecycleEventObserverWrapper && other.observer == observer

    override fun hashCode() = observer.hashCode()
}
