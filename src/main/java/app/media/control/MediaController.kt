package app.media.control

import app.media.session.LifecycleCallbacks

/** Holds the content callbacks registered once the news source is known (app.ad.splash.AdCallbackBase). */
class MediaController private constructor() {
    val callbacks = mutableSetOf<LifecycleCallbacks>()

    fun register(callback: LifecycleCallbacks) {
        callbacks.add(callback)
    }

    companion object {
        private val holder by lazy { MediaController() }

        @JvmStatic
        fun getInstance() = holder
    }
}
