package app.ads.tabs.feed.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cpu.ad.bridge.CpuAdItem
import app.cpu.ad.bridge.CpuNativeAd
import ads.nativetemplate.view.ImageTextTemplateView
import ads.nativetemplate.view.MediaTemplateView
import ads.nativetemplate.view.ViewTypes
import app.ads.tabs.rx.ApiClient
import app.core.base.arch.common.config.FeedConfig
import app.core.base.arch.common.state.Resource
import app.core.base.arch.common.state.ResourceLiveData
import app.ui.pair.KeyValue
import app.util.text.codec.xor.StringDecoder
import app.ads.tabs.rx.ApiSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import app.ads.tabs.rx.CallbackContracts.StreamCallback
import app.ads.tabs.rx.MenuSection

/**
 * Loads the feed page by page from apiSource and converts each item for display. It inserts two ad
 * entries into every loaded page and publishes the growing list through listData. callback is told
 * when a refresh starts, succeeds or ends in an error.
 */
class ListSource(val apiSource: ApiSource,
                 val callback: StreamCallback,
                 val config: FeedConfig) : ViewModel() {

    /**
     * Holds the page request that is running. While it is set and not disposed, loadPage returns
     * at once. doOnTerminate clears it when the request succeeds or fails.
     */
    var loadDisposable: Disposable? = null

    /**
     * The last page that loaded. Only the success handler sets it, so after a failed append the
     * next append asks for the same page + 1 again.
     */
    var page: Int = 0

    val listData: ResourceLiveData<List<Any>>
    val pendingPosition: MutableLiveData<Int>
    val pageQueue: PageQueue
    val disposables: CompositeDisposable

    class PageQueue {
        val queue: LinkedList<Int> = LinkedList()
    }

    init {
        listData = ResourceLiveData()
        pendingPosition = MutableLiveData()
        pageQueue = PageQueue()
        disposables = CompositeDisposable()
    }

    /**
     * The pending position is reset to null before any work starts. A second call therefore does
     * nothing until a new value is posted.
     */
    fun processPendingPosition() {
        val position = pendingPosition.value
        if (position != null) {
            // the pending position is consumed once
            pendingPosition.value = null
            // The work runs on the io scheduler and the result comes back on the main thread, so
            // PositionResultConsumer can write LiveData. It gets both this model and the captured
            // position.
            val disposable = Observable.just(RequestType.DEFAULT)
                .subscribeOn(Schedulers.io())
                .flatMap(PositionMapper.INSTANCE)
                .doOnSubscribe(PositionSubscribeLogger.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(PositionFinishAction(this))
                .subscribe(PositionResultConsumer(this, position), PositionErrorConsumer.INSTANCE)
            // Adding it to disposables lets onCleared cancel it if the model is cleared first.
            disposables.add(disposable)
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * With refresh, paging is reset and the running request is disposed, so the check below lets a
     * new request start. Without refresh, calls made while a request is running are ignored.
     */
    fun loadPage(refresh: Boolean) {
        val startRefresh: Boolean
        if (refresh) {
            page = 0
            pageQueue.queue.clear()
            loadDisposable?.dispose()
            startRefresh = listData.value?.data.isNullOrEmpty()
        } else {
            startRefresh = false
        }

        if (loadDisposable != null && loadDisposable?.isDisposed == false) {
            return
        }

        // Example: a refresh on an empty list asks for page 0, and an append after page 2 asks for
        // page 3. Each page is 10 items.
        val pageToRequest = if (startRefresh) 0 else (page + 1)

        // onStart runs only for refreshes, after the request has been subscribed.
        val disposable = apiSource.fetchPage(pageToRequest, 10)
            .doOnSubscribe(SubscribeLogger)
            .map(ListMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { loadDisposable = null }
            .doOnSubscribe { if (refresh) callback.onStart() }
            .subscribe({ adList ->
                page = pageToRequest
                // The page is copied into a mutable list so that ads can be inserted.
                val combined = adList.toMutableList()

                // decoded in place by chaining each byte with the one before it
                val idBytes = byteArrayOf()
                // The loop counts down so that each byte is combined with its neighbour before
                // that neighbour changes. Only the first 12 bytes are processed.
                for (index in minOf(11, idBytes.size - 1) downTo 1) {
                    idBytes[index] = (idBytes[index].toInt() xor idBytes[index - 1].toInt()).toByte()
                }
                if (idBytes.isNotEmpty()) idBytes[0] = (idBytes[0].toInt() xor 216).toByte()
                val id = String(idBytes, Charsets.UTF_8)

                // The ad at 6 is inserted after the ad at 2 has shifted the list. Ads therefore
                // sit at indexes 2 and 6, with three feed items between them. On a 3-item page,
                // the second ad is clamped to the end, which is index 4.
                insertAd(combined, 2, id)
                insertAd(combined, 6, id)

                // A refresh replaces the list. An append adds the new page after the data already
                // loaded.
                if (refresh) {
                    listData.value = Resource.Success(combined)
                    callback.onSuccess(combined)
                } else {
                    val existing = listData.value?.data ?: emptyList()
                    val merged = existing.toMutableList()
                    merged.addAll(combined)
                    listData.value = Resource.Success(merged)
                }

                val headerBytes = byteArrayOf()
                for (index in minOf(18, headerBytes.size - 1) downTo 1) {
                    headerBytes[index] = (headerBytes[index].toInt() xor headerBytes[index - 1].toInt()).toByte()
                }
                if (headerBytes.isNotEmpty()) headerBytes[0] = (headerBytes[0].toInt() xor 130).toByte()
                val header = String(headerBytes, Charsets.UTF_8)

                // The log shows the size of this page and the total size of the list.
                ApiClient.logger().setText(header +
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 146) + combined.size +
                        StringDecoder.decode(byteArrayOf(), 175) + (listData.value?.data?.size ?: 0))
            }, { throwable ->
                ApiClient.logger().error(throwable, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 245))
                val liveData = listData
                var resource = liveData.value
                // an error only replaces the list when nothing has been loaded yet
                if (resource == null || resource.data.isNullOrEmpty()) {
                    val messageBytes = byteArrayOf()
                    for (index in minOf(12, messageBytes.size - 1) downTo 1) {
                        messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
                    }
                    if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 46).toByte()
                    val message = String(messageBytes, Charsets.UTF_8)
                    resource = Resource.Error(message, null)
                }
                liveData.value = resource
                val current = listData.value
                // onClose runs only when a refresh fails and the list is left in the error state.
                if ((current == null || current.isError()) && refresh) {
                    callback.onClose()
                }
            })

        // This is set after subscribe returns. The doOnTerminate handler clears it later on the
        // main thread.
        loadDisposable = disposable
        disposables.add(disposable)
    }

    fun insertAd(items: MutableList<Any>, position: Int, adUnitId: String) {
        // Each entry of ViewTypes.Types has an equal chance of being picked.
        val viewType = ViewTypes.Types[(Math.random() * ViewTypes.Types.size).toInt()]
        // type 3 uses the image-text template, every other type the media template
        val ad = if (viewType == 3) ImageTextTemplateView() else MediaTemplateView()
        // The position is clamped to the list size so that add never throws on a short page. For
        // example, position 6 on a 4-item list becomes 4.
        val safePosition = if (position > items.size) items.size else position
        items.add(safePosition, KeyValue(adUnitId, ad))
    }

    /**
     * Wraps each CpuAdItem in a CpuNativeAd and every other item in a MenuSection. The order and
     * count stay the same.
     */
    object ListMapper : Function<List<FeedItem>, ArrayList<Any>> {
        @Throws(Exception::class)
        override fun apply(ads: List<FeedItem>): ArrayList<Any> {
            val items = ArrayList<Any>(ads.size)
            for (ad in ads) {
                val item: Any = if (ad is CpuAdItem) {
                    CpuNativeAd(StringDecoder.decode(byteArrayOf(), 232), ad)
                } else {
                    MenuSection(StringDecoder.decode(byteArrayOf(), 183), ad)
                }
                items.add(item)
            }
            return items
        }
    }

    /**
     * Runs when the page request is subscribed and logs text decoded the same way, using up to 22
     * bytes and the constant 122.
     */
    object SubscribeLogger : Consumer<Disposable> {
        @Throws(Exception::class)
        override fun accept(subscription: Disposable) {
            val bytes = byteArrayOf()
            for (index in minOf(21, bytes.size - 1) downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 122).toByte()
            ApiClient.logger().setText(String(bytes, Charsets.UTF_8))
        }

    }

}
