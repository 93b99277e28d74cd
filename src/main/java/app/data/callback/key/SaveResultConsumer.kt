package app.data.callback.key

import app.crypto.codec.XorBase64Decoder
import app.result.SaveResult
import app.storage.kv2.KvStore
import io.reactivex.rxjava3.functions.Consumer
import text.codec.StringDecoder

/** Consumer that stores a true flag in the key-value store and logs the given label. */
class SaveResultConsumer<T>(
    @JvmField val dispatcher: DecimalRatePresenter,
    @JvmField val label: String,
) : Consumer<SaveResult> {
    override fun accept(result: SaveResult) {
        KvStore.instance.kv.encode(XorBase64Decoder.decode(byteArrayOf(), 149), true)
        dispatcher.logger.log(StringDecoder.decrypt(byteArrayOf(), 98) + label)
    }
}
