/*
 * Rx error consumer that logs each received Throwable's message through the host presenter's
 * logger.
 */
package app.data.callback.key

import io.reactivex.rxjava3.functions.Consumer
import shared.text.StringDecoder

class ErrorLogger<T>(val host: DecimalRatePresenter) : Consumer<Throwable> {

    override fun accept(err: Throwable) {
        host.logger.error(StringDecoder.decode(byteArrayOf(), 6) + err.message)
    }

}
