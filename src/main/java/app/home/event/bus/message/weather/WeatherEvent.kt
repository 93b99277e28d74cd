package app.home.event.bus.message.weather

/** A weather answer handed to the weather views: its code and its JSON body. */
data class WeatherEvent(val code: String, val data: String?)
