/*
 * When loading the settings fails, this substitutes a default SettingsState. As a result,
 * currentInfo is initialized, and limit, loading and the status text all take their values from
 * those defaults. The error message is logged.
 */
package app.award.viewmodel

import app.crypto.codec.XorBase64Decoder
import app.settings.model.SettingsState
import io.reactivex.rxjava3.functions.Consumer
import text.codec.StringDecoder

class FailureHandler(private val viewModel: AwardViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        viewModel.currentInfo  = SettingsState()
        viewModel.limit = viewModel.currentInfo.count
        viewModel.loading.setValue(viewModel.currentInfo.enabled)
        viewModel.statusText.setValue(
            XorBase64Decoder.decode(byteArrayOf(), 16) + viewModel.limit + "")
        viewModel.logger.e(
            StringDecoder.decode(
                byteArrayOf(), 131
            ) + e.message
        )
    }
}
