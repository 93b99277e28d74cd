/*
 * Logs a failure by writing a decoded prefix and the throwable's message to the view model's
 * logger.
 */
package app.award.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import text.codec.StringDecoder

class ErrorHandler(private val viewModel: AwardViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.logger.e(StringDecoder.decode(byteArrayOf(), 87).plus(throwable.message))
    }

}
