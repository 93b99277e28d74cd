package app.feature.content.dazibao.news.guide

import kotlinx.coroutines.delay

class CleanItem(val viewModel: AdManager) {
    // Dismisses the guide after five seconds.
    suspend operator fun invoke() {
        delay(5000)
        viewModel.holder.response.confirmDialog.guide?.dismiss()
    }
}
