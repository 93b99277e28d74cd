package base.ui.settings.font

/** The app's font-size level for content pages: 0 regular, 1 large, 2 extra large. */
class FontSettings {
    var fontSizeLevel: Int = 0

    companion object {
        private val settings by lazy { FontSettings() }

        fun getInstance(): FontSettings = settings
    }
}
