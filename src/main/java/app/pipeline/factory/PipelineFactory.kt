package app.pipeline.factory

import apk.scan.ApkScanner
import apk.scan.CacheCleaner
import app.junk.scan.DocumentDeleter

/** Builds the junk scans the scenes run through ComponentRegistry: app caches, and with [deep] also APK files. */
object PipelineFactory {
    /** The result code of the scans the scenes start. */
    var pipelineType = 1

    fun createFastPipeline(deep: Boolean): DocumentDeleter = createPipeline(pipelineType, null, deep, pipelineType)

    fun createPipeline(type: Int, listener: DocumentDeleter.Listener?, deep: Boolean, code: Int): DocumentDeleter {
        val tasks = if (deep) listOf(CacheCleaner(), ApkScanner()) else listOf(CacheCleaner())
        return DocumentDeleter(DocumentDeleter.Builder().setCode(code).setItems(tasks).also { it.listener = listener })
    }
}
