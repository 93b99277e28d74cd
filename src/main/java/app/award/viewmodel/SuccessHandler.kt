package app.award.viewmodel

import app.settings.model.SettingsState
import io.reactivex.rxjava3.functions.Consumer
import text.codec.StringDecoder

class SuccessHandler(private val viewModel: AwardViewModel) : Consumer<SettingsState?> {
    override fun accept(settings: SettingsState?) {
        if (settings != null) {
            viewModel.currentInfo = settings
            viewModel.limit = settings.limit
            viewModel.loading.oO0O0oO(settings.enabled)
            viewModel.statusText.oO0O0oO(StringDecoder.decode(
                byteArrayOf(), 209
            ) + viewModel.limit + "")
        } else {
            viewModel.currentInfo = SettingsState()
            viewModel.limit = viewModel.currentInfo.limit
            viewModel.loading.oO0O0oO(viewModel.currentInfo.enabled)
            viewModel.statusText.oO0O0oO(StringDecoder.decode(
                byteArrayOf(), 55
            ) + viewModel.limit + "")
        }
    }
}
