package app.config.model2

/** The online config's "a" section: feature switches (1 = on). */
class AppConfig {
    /** Whether the cash/currency features are on (its config key is a hidden string); off unless the config says so. */
    val isCurrencyValid: Boolean = false
}
