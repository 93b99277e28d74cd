package common.async.core.thread.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The scheduler answers are handled on: the main thread. */
object ThreadScheduler {
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
