package app.view.geometry

import android.content.Context
import app.util.access.ResourcesAccess

object DensityUtils {
    fun spToPx(context: Context, sp: Float): Int {
        val resources = context.applicationContext.resources
        val metrics = ResourcesAccess.metricsOf(byteArrayOf(), 115, resources)
        return (sp * metrics.scaledDensity + 0.5f).toInt()
    }
}
