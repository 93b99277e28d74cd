package app.storage.scan

import app.ad.functional.CleanItem
import app.ad.functional.Section
import app.ad.functional.TextPair
import app.cleaner.task.CleanTask
import app.core.di.AppComponentHolder
import app.crypto.codec.StringDecoder
import app.media.model.MediaItem
import app.media.query.MediaImageStore
import app.util.text.StringCipher
import java.util.function.Consumer

class AdCallbackHolder : CleanTask() {

    override fun cleanPackages(callback: Consumer<Section>): Boolean {
        val newTask = Section(2, StringCipher.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 118), null, textPair = TextPair(StringCipher.decode(byteArrayOf(), 238),StringDecoder.decode(byteArrayOf(), 6)))
        val imageStore =MediaImageStore()
        val images =
            imageStore.queryMediaItems(AppComponentHolder.baseAppComponent.getImageUri(),
                StringCipher.decode(byteArrayOf(), 138), 1, Int.MAX_VALUE)
        val child = ArrayList<CleanItem>()
        var totalSize = 0L
        for (image in images as ArrayList<MediaItem>) {
            val cleanItem = CleanItem(state = 0, type = 1, title = StringDecoder.decode(byteArrayOf(), 224), summary = StringCipher.decode(byteArrayOf(), 87), id = image.albumId ?: 0L, size = image.durationMs, extra = image.artist?:"", data = image)
            child.add(cleanItem)
            totalSize += image.durationMs
        }
        newTask.items = child
        newTask.sortKey = totalSize
        callback.accept(newTask)
        return true
    }

    override fun deleteItem(images: Section): Boolean {
        return true
    }
}
