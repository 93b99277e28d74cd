package app.ads.tabs.feed.list

import app.ads.tabs.rx.IndexedInsertConsumer
import app.ads.tabs.rx.IndexedItem
import app.ads.tabs.rx.ScrollToPositionTask
import app.core.task.chain.callback.KeyConstants
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/** A feed list's element: a post of the feed server (a Baidu item is a post too). */
typealias FeedItem = app.ads.tabs.rx.Post

/** Inserts the item got for a pending position into the list at that position. */
typealias PositionResultConsumer = IndexedInsertConsumer<Any>

/** After a pending position is served, asks for the next waiting page. */
typealias PositionFinishAction = ScrollToPositionTask

/** What a pending position is served from. */
enum class RequestType { DEFAULT }

/** The item for a pending position: none is kept, so nothing is inserted. */
class PositionMapper : Function<RequestType, Observable<IndexedItem>> {
    override fun apply(type: RequestType): Observable<IndexedItem> = Observable.empty()

    companion object {
        @JvmField
        val INSTANCE = PositionMapper()
    }
}

class PositionSubscribeLogger : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        KeyConstants.createReadEntry().debug("position request")
    }

    companion object {
        @JvmField
        val INSTANCE = PositionSubscribeLogger()
    }
}

class PositionErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        KeyConstants.createReadEntry().error(e, "position request failed")
    }

    companion object {
        @JvmField
        val INSTANCE = PositionErrorConsumer()
    }
}
