/*
 * Updates a MoneyTaskDialog's weather views from a WeatherEvent, and mode picks the job. Mode 0
 * parses the event data as a WeatherHolder, makes the icon and temperature views visible and sets
 * the icon drawn by IconMapper.map. Mode 1 parses the data as a WeatherResponse and writes the
 * temperature range as text. Any other mode throws NullPointerException on invocation.
 */
package unnamed

import android.view.View
import app.home.event.bus.message.weather.WeatherEvent
import app.home.ui.main.data.remote.model.weather.WeatherHolder
import app.home.ui.main.data.remote.model.weather.WeatherResponse
import app.home.ui.main.view.weather.IconMapper
import app.home.ui.main.view.weather.temperature.TemperatureRange
import app.home.ui.main.view.widget.dialog.task.money.MoneyTaskDialog
import json.util.parse.parseJson

class WeatherUpdateLambda(
    val mode: Int,
    val binding: MoneyTaskDialog
) : Function1<Any?, Unit?> {
    override fun invoke(event: Any?) {
        when (mode) {
            0-> {
                // The cast fails if the event is null or of another type.
                val event = event as WeatherEvent
                // Events with an empty code or null or empty data are ignored, and a null parse
                // result also leaves the views as they were.
                if (event.code.isNotEmpty() && !event.data.isNullOrEmpty()) {
                    parseJson(
                        event.data,
                        WeatherHolder::class.java
                    )?.let { weatherHolder ->
                        binding.mBinding.weatherIcon.visibility = View.VISIBLE
                        binding.mBinding.temperature.visibility = View.VISIBLE
                        binding.mBinding.weatherIcon.setImageResource(
                            IconMapper.map(
                                weatherHolder.icon()
                            )
                        )
                    }
                }
            }
            1-> {
                val event = event as WeatherEvent
                if (event.code.isNotEmpty() && !event.data.isNullOrEmpty()) {
                    parseJson(
                        event.data,
                        WeatherResponse::class.java
                    )?.let { weatherResponse ->
                        val weatherRange =
                            weatherResponse.values()
                                ?.map { item -> item.temperature()!!.toInt() }
                                ?.let {
                                    TemperatureRange.of(
                                        it
                                    )
                                }
                        // For a range with first -2 and second 7 this shows "-2~7°"; when values()
                        // is null the range is null and both parts print as null.
                        binding.mBinding.temperature.text = "${weatherRange?.first}~${weatherRange?.second}°"
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
