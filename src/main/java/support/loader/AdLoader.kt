package support.loader

/** The owner whose lifecycle an ad load follows (the ad request's `callback`). */
typealias AdLoader = androidx.lifecycle.LifecycleOwner
