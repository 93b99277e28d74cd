/*
 * Contract for putting an image into an ImageView, either synchronously or asynchronously, with
 * each call reporting success as a Boolean.
 */
package image.loader

import android.widget.ImageView

interface ImageLoadRequest {
    fun loadImage(view: ImageView, resourceName: Any, fallbackResId: Int, placeholderResId: Int, width: Int, height: Int): Boolean
    fun loadImageAsync(view: ImageView, resourceName: Any, fallbackResId: Int, placeholderResId: Int, width: Int, height: Int): Boolean
}
