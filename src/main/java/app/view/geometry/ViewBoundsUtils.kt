package app.view.geometry

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.util.text.StringDecoder

object ViewBoundsUtils {
    fun computeViewBounds(view: View, offsetX: Int, offsetY: Int): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)

        // get screen width
        val context = view.context
        val wm = context.getSystemService(StringDecoder.StringDecryptorHelper(byteArrayOf(), 210)) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(metrics)
        val ww = metrics.widthPixels

        // get screen height
        val context2 = view.context
        val wm2 = context2.getSystemService(StringDecoder.StringDecryptorHelper(byteArrayOf(), 31)) as WindowManager
        val metrics2 = DisplayMetrics()
        wm2.defaultDisplay.getRealMetrics(metrics2)
        val hh = metrics2.heightPixels

        // wrap the window location into the screen area
        var sx = location[0] % ww
        var sy = location[1] % hh
        if (sx < 0) sx += ww
        if (sy < 0) sy += hh
        val bounds = Rect()
        bounds.set(
            sx,
            sy,
            sx + view.measuredWidth,
            sy + view.measuredHeight
        )
        bounds.offset(-offsetX, -offsetY)
        return bounds
    }
}
