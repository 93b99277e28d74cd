package app.tracking.viewmodel

import apk.scan.CacheCleaner
import app.account.model.Timeline
import app.clean.tx.action.ScanResultCallback
import app.junk.scan.CleanTask
import app.junk.scan.DocumentDeleter
import app.junk.scan.ScanCoroutine
import app.model.live.ObservableValue
import app.storage.util.ScopeHelper
import kotlinx.coroutines.Job

/** The WeChat/QQ clean page's model: its scan (the cache task over the junk rules), picked totals and clean. */
class EventViewModel : ui.base.binding.EventViewModel() {
    val state = Timeline()
    val entries = ObservableValue<Timeline>()
    val deleter = DocumentDeleter(DocumentDeleter.Builder().setItems(listOf(CacheCleaner())).apply { listener = ScanResultCallback() })

    var scanJob: Job? = null

    fun scan() {
        scanJob = ScopeHelper.launch { ScanCoroutine(deleter).scan() }
    }

    /** Deletes the files of the picked groups; the deleter then reports state 105. */
    fun clean() = ScopeHelper.launch { CleanTask(deleter, state.segments.orEmpty().flatMap { it.items }).run() }
}
