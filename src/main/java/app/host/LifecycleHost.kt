package app.host

/** The lifecycle an ad view is built for (the hosting activity): AndroidX's lifecycle owner under the ad layer's name. */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
