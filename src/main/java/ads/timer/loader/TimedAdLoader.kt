package ads.timer.loader

import ads.guard.AbstractTask
import ads.guard.TaskRequest
import app.base.support.diagnostics.logging.output.Log
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job

/**
 * A guard task that loads an ad again on a timer: [attempt] counts its loads, [retryDelayMillis] is the wait the
 * timer's check ([ExpiryChecker]) lets pass since [lastLoadTime] before [BooleanResultHandler] loads again.
 */
abstract class TimedAdLoader : AbstractTask() {
    var attempt: Int = 0
    var retryDelayMillis: Long = 0L
    var lastLoadTime: Long = 0L

    /** The timer's subscription ([StateConsumer]) and the running reload ([ReloadCoroutine]). */
    var disposable: Disposable? = null
    var adConfig: Job? = null

    val logger = Log.Logger("TimedAdLoader")

    /** Loads: notes the time and hands the request to this task through the dispatcher. */
    fun load(request: TaskRequest) {
        lastLoadTime = System.currentTimeMillis()
        runTask(request)
    }
}
