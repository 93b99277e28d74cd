package app.storage.saf

import android.content.Context
import android.net.Uri
import app.ad.functional.DownloadInfo
import app.ad.functional.Section
import app.files.FileEntry
import app.items.model.ItemRecord
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer

/** Same class as AbstractStorageScanner; callers name it StorageScanner. */
typealias StorageScanner = AbstractStorageScanner

/** Base of the junk scanners: scans the paths the junk records name per package and reports one Section per package. */
abstract class AbstractStorageScanner {
    /** Set to skip the next scan. */
    val skipNext = AtomicBoolean(false)

    /** Cleared to stop a scan between packages. */
    val running = AtomicBoolean(false)

    abstract fun scan(
        itemEntityHashMap: Map<String, List<ItemRecord>>,
        priority: Int = -1,
        resultCallback: Consumer<Section>,
    )

    /** One found junk file or folder of [packageName]; its byte size goes in `timestamp`, the field the clean reads as size. */
    fun createFileEntry(
        packageName: String,
        record: ItemRecord,
        path: String,
        length: Long,
        priority: Int,
        uri: Uri?,
    ): DownloadInfo = DownloadInfo(
        title = record.author ?: packageName,
        index = record.pages ?: 0,
        subtitle = record.isbn ?: "",
        timestamp = length,
        path = path,
        priority = priority,
        contentUri = uri,
    )
}

/** Collects the entries a tree walk finds. */
class ResultCollector(
    val scanner: AbstractStorageScanner,
    val context: Context,
    val records: Map<String, List<ItemRecord>>,
    val found: MutableList<FileEntry>,
) : Consumer<FileEntry> {
    override fun accept(entry: FileEntry) {
        found.add(entry)
    }
}

/** Adds each file length to the entry's size. */
class SizeAccumulator(val entry: FileEntry) : Consumer<Long> {
    override fun accept(length: Long) {
        entry.size += length
    }
}
