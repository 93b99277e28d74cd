package app.home.ui.main.view.weather.temperature

/** The lowest and highest of the temperatures, or null when there are none. */
object TemperatureRange {
    fun of(temperatures: List<Int>): Pair<Int, Int>? =
        if (temperatures.isEmpty()) null else temperatures.min() to temperatures.max()
}
