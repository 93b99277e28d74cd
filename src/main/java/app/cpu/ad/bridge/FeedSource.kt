/*
 * Supplies a fixed, locally built status list and a page source that never yields posts, through
 * the ApiClient.ApiSource contract. fetchAll fills a list through addItem and emits it once as a
 * single-item Observable, while fetchPage reports failure through the stream instead of throwing
 * to the caller. No state is kept between calls, so each fetchAll call builds a fresh list.
 */
package app.cpu.ad.bridge

import app.ads.tabs.rx.ApiClient
import app.ads.tabs.rx.ItemStatus
import app.ads.tabs.rx.Post
import app.crypto.codec.XorBase64Decoder
import codec.strings.StringDecoder
import io.reactivex.rxjava3.core.Observable

class FeedSource : ApiClient.ApiSource {

    /**
     * Stores the numeric code as its decimal text; the third field is decoded from the same
     * arguments for every entry, so all entries share that value.
     */
    fun addItem(list: MutableList<ItemStatus>, code: Int, name: String) {
        list.add(ItemStatus(name, code.toString(), XorBase64Decoder.decode(byteArrayOf(), 207)))
    }

    /**
     * Ignores page and size and returns an Observable that errors on subscribe, so subscribers
     * receive onError and never onNext.
     */
    override fun fetchPage(page: Int, size: Int): Observable<List<Post>> {
        return Observable.error(
            IllegalStateException(
                StringDecoder.decode(
                    byteArrayOf(),
                    1
                )
            )
        )
    }

    /**
     * Builds twelve entries in the order written below and emits the whole list once, then
     * completes; 25 is only the starting capacity.
     */
    override fun fetchAll(): Observable<List<ItemStatus>> {
        val list = ArrayList<ItemStatus>(25)
        addItem(list, 1022, XorBase64Decoder.decode(byteArrayOf(), 12))

        addItem(list, 1081, StringDecoder.decode(byteArrayOf(), 38))

        addItem(list, 1043, XorBase64Decoder.decode(byteArrayOf(), 184))

        addItem(list, 1025, XorBase64Decoder.decode(byteArrayOf(), 157))

        addItem(list, 1042, XorBase64Decoder.decode(byteArrayOf(), 198))

        addItem(list, 1080, StringDecoder.decode(byteArrayOf(), 96))

        addItem(list, 1035, StringDecoder.decode(byteArrayOf(), 40))

        addItem(list, 1007, XorBase64Decoder.decode(byteArrayOf(), 78))

        addItem(list, 1012, StringDecoder.decode(byteArrayOf(), 131))

        addItem(list, 1034, StringDecoder.decode(byteArrayOf(), 19))

        addItem(list, 1006, XorBase64Decoder.decode(byteArrayOf(), 151))

        addItem(list, 1068, XorBase64Decoder.decode(byteArrayOf(), 153))

        return Observable.just(list)
    }
}
