/*
 * Turns the results of a MediaImageStore query into one Section and passes it to the caller's
 * callback. Each result becomes a CleanItem, its durationMs is added to the section's sortKey, and
 * cleanPackages returns true after the callback runs.
 */
package app.storage.scan

import app.ad.functional.DownloadInfo as CleanItem
import app.ad.functional.Section
import app.ad.functional.TextPair
import app.cleaner.task.CleanTask
import app.core.di.AppComponentHolder
import app.crypto.codec.StringDecoder
import app.media.model2.Track as MediaItem
import app.media.query.MediaImageStore
import app.util.text.StringCipher
import java.util.function.Consumer

class AdCallbackHolder : CleanTask() {

    override fun cleanPackages(callback: Consumer<Section>): Boolean {
        val newTask = Section(2, StringCipher.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 118), null, label = TextPair(StringCipher.decode(byteArrayOf(), 238),StringDecoder.decode(byteArrayOf(), 6)))
        val imageStore =MediaImageStore()
        // The last two query arguments are 1 and Int.MAX_VALUE, and the context comes from
        // AppComponentHolder.
        val images =
            imageStore.queryImages(AppComponentHolder.baseAppComponent.context,
                StringCipher.decode(byteArrayOf(), 138), 1, Int.MAX_VALUE)
        val child = ArrayList<CleanItem>()
        var totalSize = 0L
        // The cast throws ClassCastException if the store returns another list type.
        for (image in images as ArrayList<MediaItem>) {
            val cleanItem = CleanItem(count = 0, index = 1, title = StringDecoder.decode(byteArrayOf(), 224), subtitle = StringCipher.decode(byteArrayOf(), 87), size = image.albumId ?: 0L, timestamp = image.durationMs, mimeType = image.artist?:"", source = image)
            child.add(cleanItem)
            // Items with durationMs 1000 and 2500 give sortKey 3500.
            totalSize += image.durationMs
        }
        newTask.items = child
        newTask.sortKey = totalSize
        callback.accept(newTask)
        return true
    }

    /**
     * Returns true for any section without reading it.
     */
    override fun deleteItem(images: Section): Boolean {
        return true
    }
}
