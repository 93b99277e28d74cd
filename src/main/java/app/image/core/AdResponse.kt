package app.image.core

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.GenericTransitionOptions

/** One image request of the app (Glide's generated request type under the app's name): Glide's builder with the app's presets. */
class AdResponse<T>(transcodeClass: Class<T>, other: RequestBuilder<*>) : RequestBuilder<T>(transcodeClass, other) {

    /** Loads at this size in pixels. */
    fun size(width: Int, height: Int) {
        override(width, height)
    }

    /** A plain image: shown as soon as it is there, without a fade. */
    fun configureForImage() {
        dontAnimate()
    }

    /** An image that arrives later: fades in over its placeholder. */
    fun configureForAsync() {
        transition(GenericTransitionOptions.with<T>(android.R.anim.fade_in))
    }

    /** The app's defaults for every request: Glide's own disk cache choice. */
    fun applyDefaults() {
        diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }
}
