package app.config.settings

import app.config.keys.PrefKeys

/** The key the console's switch is stored under (the one its page reads). */
object SettingKeys {
    const val key = PrefKeys.CONSOLE_SWITCH
}
