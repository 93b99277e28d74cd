package app.ads.tabs.rx

import io.reactivex.rxjava3.functions.Action

/** The channel load ended: the page no longer waits on it. */
class ClearPendingRunnable(private val host: NewsFeedTabFragment) : Action {
    override fun run() {
        host.loadDisposable = null
    }
}

/** The channel load failed: the loading view goes. */
class ErrorConsumer(private val host: NewsFeedTabFragment) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
        host.hideLoading(false, e)
    }
}
