package app.home.ui.main.data.remote.model.weather

/** The current weather: its icon code. */
class WeatherHolder(private val icon: String? = null) {
    fun icon(): String? = icon
}
