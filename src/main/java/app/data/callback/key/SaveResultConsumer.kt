package app.data.callback.key

import app.crypto.codec.XorBase64Decoder
import app.result.SaveResult
import app.storage.kv2.KvStore
import o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.o0oooOo0_2
import text.codec.StringDecoder

/** Consumer that stores a true flag in the key-value store and logs the given label. */
class SaveResultConsumer<T>(
    @JvmField val dispatcher: DecimalRatePresenter,
    @JvmField val label: String,
) : o0oooOo0_2<SaveResult> {
    override fun accept(result: SaveResult) {
        KvStore.instance().kv.encode(XorBase64Decoder.decode(byteArrayOf(), 149), true)
        dispatcher.logger.log(StringDecoder.decrypt(byteArrayOf(), 98) + label)
    }
}
