package com.app.lib.content.core.loader

import android.app.Activity
import android.view.ViewGroup
import com.app.lib.callback.LoadCallback
import com.app.lib.content.core.event.LoadEvent

/** Loads the ad content of a placement into a container; no ad SDK is in the build, so nothing is filled. */
class ContainerLoader private constructor() {

    fun load(key: String, container: ViewGroup, activity: Activity, callback: LoadCallback) {
        callback.accept(LoadEvent(LoadEvent.State.NO_FILL))
    }

    companion object {
        private val sInstance by lazy { ContainerLoader() }

        @JvmStatic
        fun getInstance(): ContainerLoader = sInstance
    }
}
