/*
 * Records each non-empty tab list in a shared pending collection and starts loading it on the IO
 * scheduler, passing results to SubmitNextHandler and discarding errors.
 */
package app.ads.tabs.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

object PendingListSubmitter : @JvmSuppressWildcards Function1<List<TabEntry>, Unit> {

    override fun invoke(list: List<TabEntry>) {
        if (list.isNotEmpty()) {
            val local = PendingTabLists.pending
            // Locking the shared collection keeps the add and the subscription together, so
            // concurrent callers cannot interleave between them.
            synchronized(local) {
                local.add(list)
                if (list.isNotEmpty()) {
                    val runnable = TabDataSource(list)
                    val obs = Observable.fromCallable(runnable)
                        .subscribeOn(Schedulers.io())
                    obs.subscribeBy(onNext = SubmitNextHandler, onError = ErrorLogLambda)
                }
            }
        }
    }
}
