package com.vellafen.wifispeed.manager

import androidx.lifecycle.DefaultLifecycleObserver

/** Follows the home screen's lifecycle for the first-use guide (no guide page is in the build). */
class GuideLifecycle private constructor() : DefaultLifecycleObserver {
    companion object {
        @JvmStatic
        val instance: GuideLifecycle by lazy { GuideLifecycle() }
    }
}
