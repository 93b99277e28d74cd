/*
 * Looks up the weather icon and temperature views once, from a root that inflate builds from
 * weather_view. The properties are non-null Kotlin types, so a layout missing either id fails
 * here, at construction.
 */
package app.home.ui.main.view.widget.dialog.task.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.vxandroidqgx.enctsalloy.R

/** The weather views (layout weather_view): icon and temperature. */
class WeatherBinding(val root: View) {
    val weatherIcon: ImageView = root.findViewById(R.id.weather_icon)
    val temperature: TextView = root.findViewById(R.id.temperature)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            WeatherBinding(inflater.inflate(R.layout.weather_view, parent, attach))
    }
}
