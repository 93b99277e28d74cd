package app.main.base.common.core

import androidx.lifecycle.MutableLiveData
import base.ui.settings.font.FontSettings

/** Font-size level of the content pages as live data (owner), starting from the stored level. */
class BlockCoordinator {
    val owner = MutableLiveData(FontSettings.getInstance().fontSizeLevel)

    companion object {
        private val coordinator by lazy { BlockCoordinator() }

        fun getInstance(): BlockCoordinator = coordinator
    }
}
