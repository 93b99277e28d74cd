package app.gallery.ui

import app.gallery.preview.PreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the page number and the date of the item now in the preview (updatePreviewPage), on the main thread. */
class RefreshPreviewTask(private val owner: PreviewActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updatePreviewPage(owner)
    }
}
