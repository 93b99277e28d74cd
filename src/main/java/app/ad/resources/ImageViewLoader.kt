/*
 * Loads images into ImageViews through the provider's request builder, serving both
 * ImageLoadRequest entry points. Each one builds a request for the view's context and applies
 * size, placeholder and error options, followed by either the image or the async configuration.
 * applyRequest then adds the defaults and passes the request to into with the view. Both entry
 * points return true whatever happens to the load.
 */
package app.ad.resources

import android.graphics.drawable.Drawable
import android.widget.ImageView
import image.loader.ImageLoadRequest
import app.image.core.AdResponse
import app.image.core.ImageLoaderProvider

class ImageViewLoader : ImageLoadRequest {

    override fun loadImage(
        target: ImageView,
        url: Any,
        placeholderResId: Int,
        errorResId: Int,
        width: Int,
        height: Int
    ): Boolean {
        // The lambda's second argument is the same request and is ignored.
        applyRequest(target, url) { r, _ ->
            applyOptions(r, width, height, placeholderResId, errorResId)
            r.configureForImage()
        }
        return true
    }

    override fun loadImageAsync(
        target: ImageView,
        url: Any,
        placeholderResId: Int,
        errorResId: Int,
        width: Int,
        height: Int
    ): Boolean {
        applyRequest(target, url) { r, _ ->
            applyOptions(r, width, height, placeholderResId, errorResId)
            r.configureForAsync()
        }
        return true
    }

    fun applyRequest(
        target: ImageView,
        url: Any,
        block: (AdResponse<Drawable>, AdResponse<Drawable>) -> Unit
    ) {
        val request: AdResponse<Drawable> = ImageLoaderProvider.from(target.context).load(url)

        // The block receives the one request twice and runs before applyDefaults and into, so
        // caller options are set before the target is attached.
        block(request, request)
        request.applyDefaults()
        request.into(target)
    }

    private fun applyOptions(
        r: AdResponse<Drawable>,
        width: Int,
        height: Int,
        placeholderResId: Int,
        errorResId: Int
    ) {
        // Size is set only when both values are positive; for example, 200 by 0 leaves the request
        // unsized.
        if (width > 0 && height > 0) r.size(width, height)
        // 0 falls back to the empty icon
        if (placeholderResId != 0) {
            r.placeholder(placeholderResId)
        } else {
            r.placeholder(AdResourceIds.api_icon_image_empty)
        }
        // 0 falls back to the empty icon
        if (errorResId != 0) {
            r.error(errorResId)
        } else {
            r.error(AdResourceIds.api_icon_image_empty)
        }
    }
}
