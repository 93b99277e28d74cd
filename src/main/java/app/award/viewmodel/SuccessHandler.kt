/*
 * Applies loaded settings to the view model on the main thread. currentInfo becomes the settings,
 * limit takes their count, and loading mirrors their enabled flag. The status text is a decoded
 * prefix followed by the limit. Together with FailureHandler, this ensures currentInfo is set once
 * the load ends.
 */
package app.award.viewmodel

import app.settings.model.SettingsState
import io.reactivex.rxjava3.functions.Consumer
import text.codec.StringDecoder

class SuccessHandler(private val viewModel: AwardViewModel) : Consumer<SettingsState> {
    override fun accept(settings: SettingsState) {
        if (settings != null) {
            viewModel.currentInfo = settings
            viewModel.limit = settings.count
            viewModel.loading.setValue(settings.enabled)
            viewModel.statusText.setValue(StringDecoder.decode(
                byteArrayOf(), 209
            ) + viewModel.limit + "")
        } else {
            viewModel.currentInfo = SettingsState()
            viewModel.limit = viewModel.currentInfo.count
            viewModel.loading.setValue(viewModel.currentInfo.enabled)
            viewModel.statusText.setValue(StringDecoder.decode(
                byteArrayOf(), 55
            ) + viewModel.limit + "")
        }
    }
}
