package app.config.model2

/** The online config's "a" section: feature switches (1 = on). */
class AppConfig {
    /** Whether the cash/currency features are on (its config key is a hidden string); off unless the config says so. */
    val isCurrencyValid: Boolean = false
    /** The lottery, Google-key, phone and currency tools' switches of the tools menu (`AdClickHandler`); off unless the config says so. */
    val isLotteryValid: Boolean = false
    val isGoogleKeyValid: Boolean = false
    val isPhoneValid: Boolean = false
    /** Whether the app sends its active report (`ads.guard.runTaskCoroutine`); off unless the config says so. */
    @com.google.gson.annotations.SerializedName("report")
    val isReportValid: Boolean = false
}
