package app.image.core

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The app's image requests for one context (Glide's generated GlideApp/GlideRequests under the app's names). */
class ImageLoaderProvider private constructor(private val manager: RequestManager) {

    /** A request for [model] (a url, uri, file or resource) as a drawable. */
    fun load(model: Any?): AdResponse<Drawable> = AdResponse(Drawable::class.java, manager.load(model))

    companion object {
        @JvmStatic
        fun from(context: Context): ImageLoaderProvider = ImageLoaderProvider(Glide.with(context))
    }
}
