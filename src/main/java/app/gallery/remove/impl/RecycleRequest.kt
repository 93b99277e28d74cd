/*
 * Bundles a Track with a Context and an optional callback that receives the resulting
 * RemoveStatus.
 */
package app.gallery.remove.impl

import android.content.Context
import app.media.model2.Track
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RecycleRequest(
    source: Track,
    val context: Context,
    val onResult: ((RemoveStatus) -> Unit)?
) {
    val data: Any = source
}
