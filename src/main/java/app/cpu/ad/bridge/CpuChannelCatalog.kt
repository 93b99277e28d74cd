/*
 * Supplies a fixed list of CPU content channels and no posts. fetchAll builds the entries through
 * addChannel and emits them as one list; fetchPage always signals an error.
 */
package app.cpu.ad.bridge

import app.ads.tabs.rx.ApiClient
import app.ads.tabs.rx.ItemStatus
import app.ads.tabs.rx.Post
import app.crypto.codec.XorBase64Decoder
import common.text.StringDecoder
import io.reactivex.rxjava3.core.Observable

class CpuChannelCatalog : ApiClient.ApiSource {

    /**
     * The numeric id is stored as text, so 1057 becomes "1057", and the third field is the same
     * for every channel.
     */
    fun addChannel(list: MutableList<ItemStatus>, id: Int, name: String) {
        list.add(ItemStatus(name,id.toString(),StringDecoder.decode(byteArrayOf(), 107)))
    }


    /**
     * Both arguments are ignored; subscribers receive onError with an IllegalStateException
     * instead of a page.
     */
    override fun fetchPage(page: Int, pageSize: Int): Observable<List<Post>> {
        val error = IllegalStateException(XorBase64Decoder.decode(byteArrayOf(), 149))
        val result = Observable.error<List<Post>>(error)
        return result
    }

    override fun fetchAll(): Observable<List<ItemStatus>> {
        // A capacity of 25 only reserves space; eight channels are added.
        val items = ArrayList<ItemStatus>(25)

        addChannel(items,1057,XorBase64Decoder.decode(byteArrayOf(), 68))
        addChannel(items,1064,XorBase64Decoder.decode(byteArrayOf(), 50))
        addChannel(items,1060,StringDecoder.decode(byteArrayOf(), 204))
        addChannel(items,1059,XorBase64Decoder.decode(byteArrayOf(), 59))
        addChannel(items,1063,XorBase64Decoder.decode(byteArrayOf(), 19))
        addChannel(items,1066,XorBase64Decoder.decode(byteArrayOf(), 13))
        addChannel(items,1061,StringDecoder.decode(byteArrayOf(), 170))
        addChannel(items,1062,StringDecoder.decode(byteArrayOf(), 227))

        val result = Observable.just<List<ItemStatus>>(items)
        return result
    }
}
