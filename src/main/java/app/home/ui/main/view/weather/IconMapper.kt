package app.home.ui.main.view.weather

import cn.vxandroidqgx.enctsalloy.R

/** The drawable for a weather icon code; the commit holds no weather art, so every code maps to the one placeholder. */
object IconMapper {
    fun map(icon: String?): Int = R.drawable.weather_icon

    fun mapForWeatherView(icon: String?): Int = map(icon)
}
