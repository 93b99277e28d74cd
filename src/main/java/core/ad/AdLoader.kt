package core.ad

/** The page an interrupt hook works for: AndroidX's lifecycle owner under the web hooks' name. */
typealias AdLoader = androidx.lifecycle.LifecycleOwner
