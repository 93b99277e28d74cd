/*
 * Forecast model whose list and temperatures may be null; the getters return them unchanged.
 */
package app.home.ui.main.data.remote.model.weather

/** The forecast: its hourly values. */
class WeatherResponse(private val values: List<Item>? = null) {
    fun values(): List<Item>? = values

    class Item(private val temperature: Double? = null) {
        fun temperature(): Double? = temperature
    }
}
